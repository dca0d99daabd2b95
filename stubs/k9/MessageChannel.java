// Stand-in for kotlinx SendChannel: offer is trySend, false once the channel is closed.
package k9;

public interface MessageChannel {
    boolean offer(Object element);
}
