// Stand-in for kotlinx CompletableDeferredImpl.
package i9;

import app.media.descriptor.Outcome;
import r8.Continuation;
import t8.SuspendContinuation;

public final class ChannelImpl extends JobSupport implements Channel {
    public boolean completeExceptionally(Throwable exception) {
        return complete(new Closed(exception, false));
    }

    public Object await(Continuation continuation) {
        if (register(continuation)) {
            return SuspendContinuation.COROUTINE_SUSPENDED;
        }
        Object state = getState();
        if (state instanceof Closed) {
            throw Outcome.rethrow(((Closed)state).cause);
        }
        return state;
    }
}
