// Stand-in for kotlinx ChannelResult's shared failed value.
package k9;

public final class ChannelResults {
    public static final Object FAILED = new FailedResult();

    private ChannelResults() {
    }
}
