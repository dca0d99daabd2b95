// Stand-in for gms TaskCompletionSource: the producer side of a PendingTask.
package tasks;

public class TaskSource {
    public final PendingTask task = new PendingTask();

    /**
     * A second completion is ignored here, where TaskCompletionSource.setResult would throw.
     */
    public void complete(Object result) {
        task.finish(result, null);
    }

    public void fail(Exception e) {
        task.finish(null, e);
    }
}
