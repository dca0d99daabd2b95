// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: the frame of a suspend function.
package t8;

import app.media.descriptor.Outcome;
import m6.Symbols;
import r8.Continuation;
import r8.CoroutineContext;

public abstract class SuspendContinuation implements Continuation {
    // Returned by a suspend call that will deliver its result later through its continuation.
    public static final Object COROUTINE_SUSPENDED = new Symbols("COROUTINE_SUSPENDED");
    private final Continuation completion;

    public SuspendContinuation(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public CoroutineContext getContext() {
        return completion.getContext();
    }

    // Runs the frame; a finished frame hands its outcome to its caller's frame in this loop, not by recursion.
    public final void resumeWith(Object result) {
        SuspendContinuation frame = this;
        while (true) {
            Continuation caller = frame.completion;
            try {
                result = frame.invokeSuspend(result);
                if (result == COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable t) {
                result = Outcome.failure(t);
            }
            // This loop does not release the intercepted continuation, which Kotlin's
            // BaseContinuationImpl does before passing the outcome up to the caller frame.
            if (!(caller instanceof SuspendContinuation)) {
                caller.resumeWith(result);
                return;
            }
            frame = (SuspendContinuation)caller;
        }
    }
}
