// Stand-in for a kotlinx CoroutineScope (IO dispatcher + SupervisorJob): launched blocks start on one worker
// thread; a block resumes on whichever thread resumes it. Ending the scope completes its job.
package i9;

import app.media.descriptor.Outcome;
import com.google.android.gms.internal.measurement.n3_2;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import p8.Unit;
import r8.Continuation;
import r8.CoroutineContext;
import r8.EmptyContext;
import t8.SuspendContinuation;
import y8.Fn1;

public final class Scope {
    public final JobSupport job = new JobSupport();
    /**
     * One thread runs every block in turn, unlike the shared pool behind Dispatchers.IO.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "scope-worker");
        thread.setDaemon(true);
        return thread;
    });

    // block is a suspend lambda taking its continuation; a failure goes to the uncaught-exception handler.
    public void launch(Fn1 block) {
        Continuation done = new Continuation() {
            public CoroutineContext getContext() {
                return EmptyContext.EMPTY;
            }

            public void resumeWith(Object result) {
                Throwable failure = Outcome.exceptionOrNull(result);
                if (failure != null && !(failure instanceof CancellationException)) {
                    n3_2.f(getContext(), failure);
                }
            }
        };
        // Blocks are not children of job here, unlike kotlinx launch, so completing job neither
        // waits for nor cancels them.
        worker.execute(() -> {
            Object result;
            try {
                result = block.invoke(done);
            } catch (Throwable t) {
                result = Outcome.failure(t);
            }
            if (result != SuspendContinuation.COROUTINE_SUSPENDED) {
                done.resumeWith(result);
            }
        });
    }

    public void ensureActive() {
        if (!job.isActive()) {
            throw new CancellationException("The scope has ended");
        }
    }

    public void end() {
        job.complete(Unit.UNIT);
        worker.shutdown();
    }
}
