// Stand-in for kotlinx JobSupport: active, or complete with a value or a Closed failure. Completing it runs the
// completion handlers (with the failure's cause, or null) and resumes the continuations awaiting it.
package i9;

import app.media.descriptor.Outcome;
import com.google.android.gms.internal.measurement.n3_2;
import java.util.ArrayList;
import m6.Symbols;
import r8.Continuation;
import r8.EmptyContext;
import y8.Fn1;

public class JobSupport {
    private static final Object ACTIVE = new Symbols("Active");
    private Object state = ACTIVE;
    private final ArrayList<Object> waiters = new ArrayList<>();

    public synchronized Object getState() {
        return state;
    }

    public boolean isActive() {
        return getState() == ACTIVE;
    }

    public Object makeCompleting(Object expected, Object proposed) {
        ArrayList<Object> woken;
        synchronized (this) {
            if (state != ACTIVE) {
                return n3_2.d;
            }
            if (expected != state) {
                return n3_2.f;
            }
            state = proposed;
            woken = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (Object waiter : woken) {
            wake(waiter, proposed);
        }
        return proposed;
    }

    // False when the job was already complete.
    public boolean complete(Object value) {
        Object outcome;
        do {
            outcome = makeCompleting(getState(), value);
        } while (outcome == n3_2.f);
        return outcome != n3_2.d;
    }

    /**
     * Nothing is returned, so a handler can't be removed; kotlinx returns a DisposableHandle for
     * that.
     */
    public void invokeOnCompletion(Fn1 handler) {
        if (!register(handler)) {
            wake(handler, getState());
        }
    }

    // Keeps waiter (a handler or a continuation) for the completion; false when the job is already complete.
    protected final synchronized boolean register(Object waiter) {
        return state == ACTIVE && waiters.add(waiter);
    }

    private static void wake(Object waiter, Object state) {
        Throwable cause = state instanceof Closed ? ((Closed)state).cause : null;
        if (waiter instanceof Continuation) {
            ((Continuation)waiter).resumeWith(cause == null ? state : Outcome.failure(cause));
            return;
        }
        try {
            ((Fn1)waiter).invoke(cause);
        } catch (Throwable t) {
            n3_2.f(EmptyContext.EMPTY, t);
        }
    }
}
