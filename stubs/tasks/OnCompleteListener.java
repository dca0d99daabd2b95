// Stand-in for gms OnCompleteListener: told of a task's end, success or failure.
package tasks;

public interface OnCompleteListener {
    void onComplete(PendingTask task);
}
