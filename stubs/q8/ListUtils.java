// Stand-in for kotlin.collections.addAll; the source comes first, as the app calls it.
package q8;

import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean addAll(Iterable source, Collection target) {
        if (source instanceof Collection) {
            return target.addAll((Collection)source);
        }
        boolean changed = false;
        for (Object item : source) {
            changed |= target.add(item);
        }
        return changed;
    }
}
