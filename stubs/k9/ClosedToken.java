package k9;

// Stand-in for kotlinx Closed (a channel's close marker).
public final class ClosedToken {
    public final Throwable cause;

    public ClosedToken(Throwable cause) {
        this.cause = cause;
    }
}
