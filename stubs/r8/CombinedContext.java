// Stand-in for kotlin.coroutines.CombinedContext; the outermost element comes first, then the rest.
package r8;

import datastore.core.ContextFold;
import y8.Fn2;

/**
 * Lacks equals and hashCode, so equal-element contexts differ; Kotlin's CombinedContext compares
 * elements.
 */
public final class CombinedContext implements CoroutineContext {
    private final Element element;
    private final CoroutineContext left;

    public CombinedContext(Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    public Element get(Object key) {
        Element found = element.get(key);
        return found != null ? found : left.get(key);
    }

    public Object fold(Object initial, Fn2 operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    public CoroutineContext minusKey(Object key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext rest = left.minusKey(key);
        return rest == left ? this : rest == EmptyContext.EMPTY ? element : new CombinedContext(element, rest);
    }

    public String toString() {
        return "[" + fold("", ContextFold.JOIN_NAMES) + "]";
    }
}
