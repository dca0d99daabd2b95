// Stand-in for kotlinx's unlimited channel (LinkedListChannel).
package k9;

import java.util.ArrayDeque;
import m6.Symbols;

public final class LinkedChannel implements MessageChannel, ClosableChannel, ReceiveQueue {
    private final ArrayDeque<Object> queue = new ArrayDeque<>();
    private ClosedToken closed;

    /**
     * Gives false once closed, where kotlinx's offer throws instead.
     */
    public synchronized boolean offer(Object element) {
        return closed == null && queue.add(element);
    }

    public synchronized boolean close(Throwable cause) {
        if (closed != null) {
            return false;
        }
        closed = new ClosedToken(cause);
        return true;
    }

    public synchronized Object poll() {
        return !queue.isEmpty() ? queue.poll() : closed != null ? closed : Symbols.EMPTY;
    }
}
