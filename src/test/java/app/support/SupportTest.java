/*
 * Checks two helpers on plain JVM threads. CallbackDispatcher calls onResult on whichever thread
 * runs it. CompatUtils settles a future only once, so a later failure does not replace an earlier
 * value.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;

public class SupportTest {
    static class Recorder implements LoadCallback {
        final List<String> events = new ArrayList<>();

        public void onError() {
            events.add("error");
        }

        public void onResult(int index, Object result) {
            events.add(index + ":" + result + "@" + Thread.currentThread().getName());
        }
    }

    @Test
    public void dispatcherDeliversToTheCallbackOnTheRunningThread() throws Exception {
        Recorder callback = new Recorder();
        // Index 3 and result "x" must reach onResult on the thread named "worker".
        Thread worker = new Thread(new CallbackDispatcher(3, 1, callback, "x"), "worker");
        worker.start();
        worker.join();
        assertEquals("[3:x@worker]", callback.events.toString());
    }

    @Test
    public void futuresKeepTheFirstOutcome() throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        CompatUtils.completeFuture(done, 1);
        // This failure comes after completion and is ignored, so get still returns 1.
        CompatUtils.failFuture(done, new IllegalStateException());
        assertEquals(1, done.get());
        CompletableFuture<Object> failed = new CompletableFuture<>();
        CompatUtils.failFuture(failed, new IllegalStateException());
        // An unsettled future does take the failure.
        assertTrue(failed.isCompletedExceptionally());
    }
}
