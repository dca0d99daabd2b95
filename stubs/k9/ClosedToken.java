// Stand-in for kotlinx Closed (a channel's close marker).
package k9;

public final class ClosedToken {
    public final Throwable cause;

    public ClosedToken(Throwable cause) {
        this.cause = cause;
    }
}
