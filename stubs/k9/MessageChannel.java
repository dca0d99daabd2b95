package k9;

// Stand-in for kotlinx SendChannel: offer is trySend, false once the channel is closed.
public interface MessageChannel {
    boolean offer(Object element);
}
