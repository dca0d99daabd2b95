// Stand-in for the gms Tasks library's Task implementation (com.google.android.gms.tasks.zzw): completes once with a
// result or an exception and hands itself to each queued ListenerRecord, whose listener runs on its own executor.
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PendingTask {
    public final Queue<ListenerRecord> listenerQueue = new ConcurrentLinkedQueue<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        // Before completion this returns null, and a failure throws IllegalStateException; the gms
        // Task throws IllegalStateException while incomplete and RuntimeExecutionException on
        // failure.
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Completes once (trySetResult / trySetException); later calls are ignored. */
    void finish(Object value, Exception error) {
        synchronized (this) {
            if (complete) return;
            complete = true;
            result = value;
            exception = error;
        }
        notifyIfComplete();
    }

    /** Delivers this task to every queued record once it is complete; records queued later wait for the next call. */
    public void notifyIfComplete() {
        if (!isComplete()) return;
        ListenerRecord record;
        while ((record = listenerQueue.poll()) != null) record.deliver(this);
    }
}
