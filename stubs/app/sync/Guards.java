// Stand-in for the helper that replaces a cast to a class never instantiated: only null passes.
package app.sync;

public final class Guards {
    private Guards() {
    }

    public static void check(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
