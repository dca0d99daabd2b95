// Stand-in for FirebaseRemoteConfig. There is no config server and no defaults are set: a fetch that the minimum
// fetch interval allows gets an empty value set and completes; activate() makes the last fetched set the active one.
// Config work runs in order on the calling thread.
package remoteconfig;

import androidx.emoji2.text.x_2;

import core.TaskCalls;
import tasks.PendingTask;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class RemoteConfig {
    public final Executor executor = Runnable::run;
    public x_2 settings = new x_2();
    private long fetchedAt = -1L;
    private Map<String, String> fetched;

    public PendingTask fetch() {
        return TaskCalls.call(executor, (Callable<Object>) () -> {
            long now = System.currentTimeMillis();
            synchronized (this) {
                if (fetchedAt < 0 || now - fetchedAt >= settings.minimumFetchIntervalInSeconds * 1000L) {
                    fetchedAt = now;
                    fetched = new HashMap<>();
                }
            }
            return null;
        });
    }

    /** Completes with true when a newly fetched set became active. */
    public PendingTask activate() {
        return TaskCalls.call(executor, (Callable<Object>) () -> {
            synchronized (this) {
                if (fetched == null) return false;
                fetched = null;
                return true;
            }
        });
    }
}
