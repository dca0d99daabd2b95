/*
 * Single-consumer message processor. offer queues a message into messageQueue and bumps
 * remainingMessages. Only the offer that raises the count from zero launches a Consumer in scope,
 * so at most one consumer runs at a time. The consumer drains messages until the count falls back
 * to zero. The completion handler is registered in the constructor, before any offer.
 */
package datastore.core;

import app.media.descriptor.Outcome;
import i9.Scope;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import k9.ClosedToken;
import k9.LinkedChannel;
import k9.MessageChannel;
import k9.ReceiveQueue;
import m6.Symbols;
import p8.Unit;
import r8.Continuation;
import t8.SuspendContinuation;
import y8.Fn1;
import y8.Fn2;

/**
 * Handles offered messages one at a time, in order, with consumeMessage (suspend (message) -> Unit) in the scope.
 * When the scope's job completes: onComplete(cause), the queue closes, and each message still queued goes to
 * onUndeliveredElement(message, cause).
 */
public final class SimpleActor {
    public final MessageChannel messageQueue = new LinkedChannel();
    /**
     * Offered minus fully handled messages; a consumer runs exactly while this is above zero.
     */
    private final AtomicInteger remainingMessages = new AtomicInteger();
    private final Scope scope;
    private final Fn2 consumeMessage;

    public SimpleActor(Scope scope, Fn1 onComplete, Fn2 onUndeliveredElement, Fn2 consumeMessage) {
        this.scope = scope;
        this.consumeMessage = consumeMessage;
        scope.job.invokeOnCompletion(new ScopedTransform(onComplete, this, onUndeliveredElement, 0));
    }

    public void offer(Object message) {
        // A full or closed queue makes offer throw IllegalStateException instead of dropping the
        // message.
        if (!messageQueue.offer(message)) {
            throw new IllegalStateException("Check failed.");
        }
        // If three offers arrive while a consumer is busy, the count goes 1 to 3 with no extra
        // launch, and the running consumer handles all of them.
        if (remainingMessages.getAndIncrement() == 0) {
            scope.launch(c -> new Consumer((Continuation)c).invokeSuspend(Unit.UNIT));
        }
    }

    // Consumes messages until none remain; a later offer launches a new one.
    private final class Consumer extends SuspendContinuation {
        private boolean started;

        Consumer(Continuation completion) {
            super(completion);
        }

        public Object invokeSuspend(Object result) {
            Outcome.throwOnFailure(result);
            // On resume after a suspended consumeMessage, the message that just finished is
            // counted off; reaching zero ends this consumer.
            if (started && remainingMessages.decrementAndGet() == 0) {
                return Unit.UNIT;
            }
            started = true;
            do {
                // Stops with cancellation once the scope is no longer active, even if messages
                // remain.
                scope.ensureActive();
                Object message = ((ReceiveQueue)messageQueue).poll();
                // A count above zero with nothing to poll, or a closed queue, is treated as
                // cancellation.
                if (message == Symbols.EMPTY || message instanceof ClosedToken) {
                    throw new CancellationException("The message queue is closed");
                }
                if (consumeMessage.invoke(message, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
            } while (remainingMessages.decrementAndGet() != 0);
            return Unit.UNIT;
        }
    }
}
