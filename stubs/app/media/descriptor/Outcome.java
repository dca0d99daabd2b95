// Stand-in for kotlin.Result as continuations pass it: a success is the value itself, a failure a wrapper.
package app.media.descriptor;

public final class Outcome {
    private Outcome() {
    }

    private static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static Object failure(Throwable exception) {
        return new Failure(exception);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure)result).exception : null;
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            throw rethrow(((Failure)result).exception);
        }
    }

    // Throws any Throwable, checked ones included, without wrapping it (declared to return for "throw rethrow(e)").
    public static RuntimeException rethrow(Throwable exception) {
        throw Outcome.<RuntimeException>sneaky(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable exception) throws T {
        throw (T)exception;
    }
}
