// Stand-in for kotlinx ChannelResult.Failed: no element was received.
package k9;

public class FailedResult {
}
