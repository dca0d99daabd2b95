// Stand-in for kotlin.coroutines.CoroutineContext: a set of elements, one per key.
package r8;

import datastore.core.ContextFold;
import y8.Fn2;

public interface CoroutineContext {
    Element get(Object key);

    Object fold(Object initial, Fn2 operation);

    CoroutineContext minusKey(Object key);

    // Elements of other replace those with the same key; an interceptor ends outermost (ContextFold kind 2).
    default CoroutineContext plus(CoroutineContext other) {
        return other == EmptyContext.EMPTY ? this : (CoroutineContext)other.fold(this, ContextFold.FOLD_CONTEXT);
    }
}
