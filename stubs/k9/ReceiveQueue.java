// Stand-in for kotlinx ReceiveChannel polling: an element, m6.Symbols.EMPTY, or a ClosedToken once closed and drained.
package k9;

public interface ReceiveQueue {
    Object poll();
}
