// Stand-in for kotlin.coroutines.EmptyCoroutineContext.
package r8;

import y8.Fn2;

public final class EmptyContext implements CoroutineContext {
    public static final EmptyContext EMPTY = new EmptyContext();

    private EmptyContext() {
    }

    public Element get(Object key) {
        return null;
    }

    public Object fold(Object initial, Fn2 operation) {
        return initial;
    }

    public CoroutineContext minusKey(Object key) {
        return this;
    }

    public CoroutineContext plus(CoroutineContext other) {
        return other;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
