// Stand-in for kotlinx ChannelResult.Closed: no element, because the channel closed with cause.
package k9;

public final class ClosedResult extends FailedResult {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }
}
