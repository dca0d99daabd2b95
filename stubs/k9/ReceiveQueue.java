package k9;

// Stand-in for kotlinx ReceiveChannel polling: an element, m6.Symbols.EMPTY, or a ClosedToken once closed and drained.
public interface ReceiveQueue {
    Object poll();
}
