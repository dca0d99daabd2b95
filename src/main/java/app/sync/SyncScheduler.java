package app.sync;

import android.content.Context;

import runtime.ExecutorHolder;
import state.StateStore;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the pending key set that the worker is built with, so entries the worker adds or removes
 * are the ones flushPending checks.
 */
public final class SyncScheduler {
    public final LinkedHashSet pendingKeys = new LinkedHashSet<>();
    public final SyncWorker worker;

    public SyncScheduler(ExecutorHolder executorHolder, StateStore syncStateStore, SyncListener callback,
                         SyncCallback syncCallback, Context appContext, String syncEndpoint,
                         SyncConfig config, ScheduledExecutorService schedulerService) {
        this.worker = new SyncWorker(executorHolder, syncStateStore, callback, syncCallback,
                appContext, syncEndpoint, this.pendingKeys, config, schedulerService);
    }

    /**
     * Schedules a sync with a 0L argument only when keys are pending; an empty set leaves the
     * worker alone.
     */
    public final synchronized void flushPending() {
        if (!pendingKeys.isEmpty()) {
            worker.scheduleSync(0L);
        }
    }
}
