/*
 * scheduleSync queues sync() only when the worker is not stopped and no earlier task is still
 * waiting, so overlapping requests collapse into one. sync() checks stopped and the listener set
 * under the lock, then calls the SyncListener outside it. An exception clears pending, so the next
 * scheduleSync can queue again. release cancels a queued task without interrupting one that is
 * already running.
 */
package app.sync;

import android.content.Context;

import runtime.ExecutorHolder;
import state.StateStore;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Realtime sync client: scheduleSync runs one sync after the delay, through the listener, for the registered
 * listeners of the namespace. Nothing runs once stopped; release cancels a scheduled sync.
 */
public final class SyncWorker {
    public final SyncListener listener;
    public final String namespace;
    public final LinkedHashSet listeners;
    public final ScheduledExecutorService scheduler;
    public boolean stopped;
    /**
     * The last task handed to the scheduler. It is null when none was scheduled, after a failed
     * sync, or after release.
     */
    public ScheduledFuture pending;

    public SyncWorker(ExecutorHolder app, StateStore installations, SyncListener listener, ActivatedConfigCache activatedConfigs,
                      Context context, String namespace, LinkedHashSet listeners, ConfigMetadata metadata,
                      ScheduledExecutorService scheduler) {
        this.listener = listener;
        this.namespace = namespace;
        this.listeners = listeners;
        this.scheduler = scheduler;
    }

    public synchronized void scheduleSync(long delayMs) {
        // For example, a call made while a 5000 ms task is still waiting is ignored. Once that
        // task has finished, isDone is true and a new one can be queued.
        if (!stopped && (pending == null || pending.isDone())) {
            pending = scheduler.schedule(this::sync, delayMs, TimeUnit.MILLISECONDS);
        }
    }

    private void sync() {
        synchronized (this) {
            // When the listener set is empty the call is skipped. pending keeps the finished task,
            // which isDone then lets scheduleSync replace.
            if (stopped || listeners.isEmpty()) {
                return;
            }
        }
        try {
            listener.onSync(namespace, listeners);
        } catch (Exception e) {
            // Clearing the reference lets the next scheduleSync schedule at once, without an
            // isDone check.
            synchronized (this) {
                pending = null;
            }
        }
    }

    public synchronized void release() {
        if (pending != null) {
            // false, so a sync that is already running is not interrupted.
            pending.cancel(false);
            pending = null;
        }
    }
}
