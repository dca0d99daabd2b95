// Stand-in for kotlinx CompletableDeferred: a result completed once and awaited by suspend calls.
package i9;

import r8.Continuation;

public interface Channel {
    boolean complete(Object value);

    boolean completeExceptionally(Throwable exception);

    Object await(Continuation continuation);
}
