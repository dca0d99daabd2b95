// Stand-in for gms Tasks.call: runs a Callable on an executor and completes a task with its result or exception.
package core;

import tasks.PendingTask;
import tasks.TaskSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskCalls {
    public static PendingTask call(Executor executor, Object callable) {
        TaskSource source = new TaskSource();
        executor.execute(() -> {
            try {
                source.complete(((Callable<?>) callable).call());
            } catch (Exception e) {
                // Errors are not caught here; Tasks.call wraps them in a RuntimeException.
                source.fail(e);
            }
        });
        return source.task;
    }
}
