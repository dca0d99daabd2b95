// Stand-in for the gms listener records (zzh/zzm): one OnCompleteListener or OnSuccessListener with the executor it
// runs on; cancel() drops the listener (TaskOnStopCallback does so on stop).
package tasks;

import java.util.concurrent.Executor;

public class ListenerRecord {
    private final Executor executor;
    private Object listener;

    public ListenerRecord(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public synchronized void cancel() {
        listener = null;
    }

    void deliver(PendingTask task) {
        executor.execute(() -> {
            Object l;
            synchronized (this) {
                l = listener;
            }
            if (l instanceof OnCompleteListener) {
                ((OnCompleteListener) l).onComplete(task);
            } else if (l instanceof OnSuccessListener && task.isSuccessful()) {
                ((OnSuccessListener) l).onSuccess(task.getResult());
            }
        });
    }
}
