// Stand-in for a gms/androidx merged executor lambda: kind 5 (the only kind called, StartupTask) is the direct
// executor, running each command on the calling thread.
package tasks;

import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
    public TaskExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
