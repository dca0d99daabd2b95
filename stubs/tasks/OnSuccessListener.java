// Stand-in for gms OnSuccessListener: told of a task's result when it succeeds.
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
