// Stand-in for kotlinx CompletedExceptionally: the final state of a job that failed with cause.
package i9;

public final class Closed {
    public final Throwable cause;

    /**
     * handled is ignored here; kotlinx keeps it.
     */
    public Closed(Throwable cause, boolean handled) {
        this.cause = cause;
    }
}
