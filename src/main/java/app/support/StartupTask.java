/*
 * Runs startup installation off the calling thread: mode 0 queues a mode 1 copy onto a new
 * executor, and mode 1 calls StartupInstaller.install with a TaskExecutor of 5 and the default
 * callback.
 */
package app.support;

import android.content.Context;

import startup.StartupInstaller;
import tasks.TaskExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final int mode;
    public final Context context;

    public StartupTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        // mode 0 re-posts this task in mode 1 onto a single background thread
        switch (this.mode) {
            case 0:
                // Core size 0 with an unbounded queue still starts one worker, and a keep-alive of
                // 0 lets it end once the queue drains.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new StartupTask(this.context, 1));
                return;
            default:
                StartupInstaller.install(context, new TaskExecutor(5), StartupInstaller.defaultCallback, false);
                return;
        }
    }
}
