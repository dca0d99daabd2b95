// Stand-in for kotlin.collections.AbstractCollection: prints its elements, itself as "(this Collection)".
package q8;

import datastore.core.CacheCleanup;
import java.util.AbstractCollection;

public abstract class SelfCollection extends AbstractCollection {
    public String toString() {
        CacheCleanup printer = new CacheCleanup(4, this);
        StringBuilder text = new StringBuilder("[");
        for (Object element : this) {
            text.append(text.length() > 1 ? ", " : "").append(printer.invoke(element));
        }
        return text.append(']').toString();
    }
}
