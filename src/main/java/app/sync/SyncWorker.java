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
 * listeners of the namespace. A failed sync is retried with a doubling delay, up to 8 times in a row.
 * Nothing runs once stopped; release cancels a scheduled sync.
 */
public final class SyncWorker {
    public final ExecutorHolder app;
    public final SyncListener listener;
    public final Context context;
    public final String namespace;
    public final LinkedHashSet listeners;
    public final ScheduledExecutorService scheduler;
    public boolean stopped;
    public int failures;
    public ScheduledFuture pending;

    public SyncWorker(ExecutorHolder app, StateStore installations, SyncListener listener, SyncCallback activatedConfigs,
                      Context context, String namespace, LinkedHashSet listeners, SyncConfig metadata,
                      ScheduledExecutorService scheduler) {
        this.app = app;
        this.listener = listener;
        this.context = context;
        this.namespace = namespace;
        this.listeners = listeners;
        this.scheduler = scheduler;
    }

    public synchronized void scheduleSync(long delayMs) {
        if (!stopped && (pending == null || pending.isDone())) {
            pending = scheduler.schedule(this::sync, delayMs, TimeUnit.MILLISECONDS);
        }
    }

    private void sync() {
        synchronized (this) {
            if (stopped || listeners.isEmpty()) {
                return;
            }
        }
        try {
            listener.onSync(namespace, listeners);
            failures = 0;
        } catch (Exception e) {
            synchronized (this) {
                pending = null;
            }
            if (++failures <= 8) {
                scheduleSync(1000L << failures);
            }
        }
    }

    public synchronized void release() {
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
    }
}
