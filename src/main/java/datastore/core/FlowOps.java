/*
 * Coroutine helpers written as explicit continuation frames. runMigrations hands migrateAll's
 * chained transform to a single InitializerApi.updateData call, then runs cleanUp on every
 * migration that took part. dropWhile wraps an upstream's collect so that a per-collection flag
 * switches from dropping values to forwarding them. Each suspend step saves its label and locals
 * in a frame and returns SUSPENDED when a callee suspends. On resume it re-enters at the saved
 * label.
 */
package datastore.core;

import app.media.descriptor.Outcome;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.flow.b_2;
import p8.Unit;
import r8.Continuation;
import t8.SuspendContinuation;
import y8.Fn2;
import z8.Ref;

/**
 * Runs a DataStore's migrations (KEY is the owner); KEY is also the key of a context's interceptor. dropWhile is
 * the flow step a DataStore's readers use.
 */
public final class FlowOps {
    /**
     * The sole instance; runMigrations callers pass it as the owner recorded in a new frame.
     */
    public static final FlowOps KEY = new FlowOps();
    private static final Object SUSPENDED = SuspendContinuation.COROUTINE_SUSPENDED;

    private FlowOps() {
    }

    // Applies each DataMigration that should migrate, in one update through api, then calls their cleanUp; the
    // first cleanUp failure is thrown after all ran.
    public static Object runMigrations(FlowOps owner, Object migrations, Object api, Continuation continuation) {
        // A frame of this method whose label has the sign bit set is being resumed, so the bit is
        // cleared and execution continues at its label; anything else is the caller's continuation
        // and gets wrapped in a fresh frame.
        FlowCollectContinuation frame = continuation instanceof FlowCollectContinuation ? (FlowCollectContinuation)continuation : null;
        if (frame != null && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FlowCollectContinuation(owner, continuation);
        }
        Object result = frame.result;
        while (true) {
            switch (frame.label) {
            case 0:
                Outcome.throwOnFailure(result);
                // Filled by migrateAll only with migrations whose shouldMigrate answered true, so
                // cleanUp later runs just for those.
                ArrayList cleanUps = new ArrayList();
                frame.L$0 = cleanUps;
                frame.label = 1;
                // All migrations run inside one updateData call, so they apply under one lock hold
                // and produce at most one file write.
                result = ((InitializerApi)api).updateData(migrateAll((List)migrations, cleanUps), frame);
                break;
            case 1:
                Outcome.throwOnFailure(result);
                frame.L$1 = ((List)frame.L$0).iterator();
                // L$0 is reused for the first cleanUp failure once the list has been turned into
                // an iterator; result is set to Unit so the first pass through case 2 records no
                // error.
                frame.L$0 = new Ref();
                frame.label = 2;
                result = Unit.UNIT;
                break;
            case 2:
                Ref failure = (Ref)frame.L$0;
                Throwable error = Outcome.exceptionOrNull(result);
                // The first failure is kept and later ones are attached as suppressed, so for
                // failures A then B the thrown A lists B.
                if (error != null && failure.element == null) {
                    failure.element = error;
                } else if (error != null) {
                    ((Throwable)failure.element).addSuppressed(error);
                }
                if (!frame.L$1.hasNext()) {
                    if (failure.element != null) {
                        throw Outcome.rethrow((Throwable)failure.element);
                    }
                    return Unit.UNIT;
                }
                // A synchronous throw from cleanUp becomes a failure outcome, so the remaining
                // cleanUps still run before anything is thrown.
                try {
                    result = ((DataMigration)frame.L$1.next()).cleanUp(frame);
                } catch (Throwable t) {
                    result = Outcome.failure(t);
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            if (result == SUSPENDED) {
                return SUSPENDED;
            }
        }
    }

    // suspend (data) -> data passed through each migration that should migrate; those are added to cleanUps.
    private static Fn2 migrateAll(List migrations, List cleanUps) {
        // Each call builds a fresh state machine over the migrations and starts it at once; when a
        // callee suspends, its resume re-enters invokeSuspend with the callee's result.
        return (start, c) -> new SuspendContinuation((Continuation)c) {
            private final Iterator all = migrations.iterator();
            private DataMigration migration;
            private Object data = start;
            private int label;

            public Object invokeSuspend(Object result) {
                while (result != SUSPENDED) {
                    Outcome.throwOnFailure(result);
                    if (label == 0) {
                        if (!all.hasNext()) {
                            return data;
                        }
                        migration = (DataMigration)all.next();
                        label = 1;
                        // label 1 means the next result is the shouldMigrate answer; anything but
                        // TRUE skips the migration and leaves data unchanged.
                        result = migration.shouldMigrate(data, this);
                    } else if (label == 1 && Boolean.TRUE.equals(result)) {
                        // The migration is recorded before migrate runs. For [A, B] where only B
                        // should migrate, cleanUps becomes [B] and the answer is B.migrate(start).
                        cleanUps.add(migration);
                        label = 2;
                        result = migration.migrate(data, this);
                    } else {
                        if (label == 2) {
                            // Only a migrate result replaces data, so each later migration sees
                            // the previous one's output.
                            data = result;
                        }
                        label = 0;
                    }
                }
                return SUSPENDED;
            }
        }.invokeSuspend(Unit.UNIT);
    }

    // The upstream's values from the first one predicate (suspend (value) -> Boolean) rejects.
    public static b_2 dropWhile(b_2 upstream, Fn2 predicate) {
        return (collector, completion) -> {
            // A one-element array so the collector lambda can flip it; it is created per collect
            // call, so every collection starts in dropping mode.
            boolean[] passing = {false};
            // Once passing is set, values go straight to the collector without calling predicate
            // again.
            return upstream.collect((value, c) -> passing[0] ? collector.invoke(value, c) : new SuspendContinuation((Continuation)c) {
                private int label;

                public Object invokeSuspend(Object result) {
                    Outcome.throwOnFailure(result);
                    if (label == 0) {
                        label = 1;
                        if ((result = predicate.invoke(value, this)) == SUSPENDED) {
                            return SUSPENDED;
                        }
                    }
                    // label 2 means the collector was resumed after suspending, so its result is
                    // answered; a TRUE predicate drops the value with Unit. For values 1, 2, 3, 1
                    // and predicate x < 2, only 1 is dropped.
                    if (label == 2 || Boolean.TRUE.equals(result)) {
                        return label == 2 ? result : Unit.UNIT;
                    }
                    passing[0] = true;
                    label = 2;
                    return collector.invoke(value, this);
                }
            }.invokeSuspend(Unit.UNIT), completion);
        };
    }
}
