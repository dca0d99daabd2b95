package app.sync;

import android.content.Context;

import runtime.ExecutorHolder;
import state.StateStore;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the listener set that the worker is built with, so the entries that callers add are the
 * ones flushPending checks.
 */
public final class SyncScheduler {
    public final LinkedHashSet listeners = new LinkedHashSet<>();
    public final SyncWorker worker;

    public SyncScheduler(ExecutorHolder executorHolder, StateStore syncStateStore, SyncListener callback,
                         ActivatedConfigCache activatedConfigs, Context appContext, String namespace,
                         ConfigMetadata config, ScheduledExecutorService schedulerService) {
        this.worker = new SyncWorker(executorHolder, syncStateStore, callback, activatedConfigs,
                appContext, namespace, this.listeners, config, schedulerService);
    }

    /**
     * Schedules a sync with a 0L argument only when listeners are registered; an empty set leaves
     * the worker alone.
     */
    public final synchronized void flushPending() {
        if (!listeners.isEmpty()) {
            worker.scheduleSync(0L);
        }
    }
}
