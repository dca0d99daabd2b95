// Stand-in for kotlin.coroutines.CoroutineContext.Element: a context holding just itself under its key.
package r8;

import y8.Fn2;

public interface Element extends CoroutineContext {
    Object getKey();

    default Element get(Object key) {
        return getKey().equals(key) ? this : null;
    }

    default Object fold(Object initial, Fn2 operation) {
        return operation.invoke(initial, this);
    }

    default CoroutineContext minusKey(Object key) {
        return getKey().equals(key) ? EmptyContext.EMPTY : this;
    }
}
