// Stand-in for kotlinx Mutex: lock suspends while another holds it; unlock hands it to the next waiter.
package kotlinx.coroutines.sync;

import java.util.ArrayDeque;
import p8.Unit;
import r8.Continuation;
import t8.SuspendContinuation;

public final class SuspendMutex {
    private boolean locked;
    private final ArrayDeque<Continuation> waiting = new ArrayDeque<>();

    public Object lock(Continuation continuation) {
        synchronized (this) {
            if (locked) {
                waiting.add(continuation);
                return SuspendContinuation.COROUTINE_SUSPENDED;
            }
            locked = true;
        }
        return Unit.UNIT;
    }

    /**
     * An unlocked mutex stays unlocked here; kotlinx's unlock throws IllegalStateException.
     */
    public void unlock() {
        Continuation next;
        synchronized (this) {
            next = waiting.poll();
            if (next == null) {
                locked = false;
                return;
            }
        }
        next.resumeWith(Unit.UNIT);
    }
}
