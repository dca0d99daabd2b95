/*
 * stop() sets the worker's stopped flag while holding the worker's monitor, then calls release()
 * after that lock is let go.
 */
package app.sync;

public final class SyncTask {
    public final SyncWorker worker;

    public SyncTask(SyncWorker worker) {
        this.worker = worker;
    }

    public final void stop() {
        synchronized (worker) {
            worker.stopped = true;
        }
        worker.release();
    }
}
