/*
 * Checks that SyncScheduler's flush starts a sync only when listeners are registered. The sync
 * callback must get the namespace and the listener keys. Stopping must clear the pending task and
 * keep later flushes from scheduling.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SyncSchedulerTest {
    @Test
    public void flushSchedulesOnlyWithPendingKeysAndStopReleases() throws Exception {
        List<String> synced = new ArrayList<>();
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        SyncScheduler scheduler = new SyncScheduler(null, null, (namespace, keys) -> synced.add(namespace + keys), null, null,
                "firebase", null, executor);
        scheduler.flushPending();
        // There are no listeners yet, so nothing is scheduled.
        assertEquals(null, scheduler.worker.pending);
        scheduler.listeners.add("l");
        scheduler.flushPending();
        // Waits up to 5 seconds for the scheduled sync before reading the callback's list.
        scheduler.worker.pending.get(5, TimeUnit.SECONDS);
        assertEquals("[firebase[l]]", synced.toString());

        scheduler.worker.scheduleSync(60000L);
        // Stopping after a sync is scheduled 60000 ahead must set stopped and clear pending. A
        // flush afterwards schedules nothing.
        new SyncTask(scheduler.worker).stop();
        assertTrue(scheduler.worker.stopped);
        assertEquals(null, scheduler.worker.pending);
        scheduler.flushPending();
        assertEquals(null, scheduler.worker.pending);
        // Releases the executor's thread.
        executor.shutdownNow();
    }
}
