// Stand-in for gms HandlerExecutor: an Executor that posts to the main thread's Handler.
package exec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        // Always the main looper; gms HandlerExecutor posts to the Looper it is given.
        new Handler(Looper.getMainLooper()).post(command);
    }
}
