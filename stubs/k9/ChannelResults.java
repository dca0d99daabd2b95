package k9;

// Stand-in for kotlinx ChannelResult's shared failed value.
public final class ChannelResults {
    public static final Object FAILED = new FailedResult();

    private ChannelResults() {
    }
}
