package k9;

// Stand-in for kotlinx ChannelResult.Failed: no element was received.
public class FailedResult {
}
