/*
 * Serialises updates to a DataStore's value during initialisation. data and complete are Refs
 * shared with the caller. updateData takes lock, applies the transform to data.element, writes a
 * changed value through store.writeFile, and only then stores it in data. The lock is released on
 * every return and on any throw.
 */
package datastore.core;

import app.media.descriptor.Outcome;
import kotlinx.coroutines.sync.SuspendMutex;
import o6.Checks;
import r8.Continuation;
import y8.Fn2;
import z8.Ref;

/**
 * What a DataStore's init tasks (migrations) update the value with while it is first read: one update at a time,
 * each written to the file when it changes the value, and none once initialisation is complete.
 */
public final class InitializerApi {
    private final DataStore store;
    private final SuspendMutex lock;
    /**
     * Holds the current value; it is replaced only after a successful write.
     */
    private final Ref data;
    /**
     * Its flag is read under the lock, so once set, every later update fails.
     */
    private final Ref complete;

    public InitializerApi(DataStore store, SuspendMutex lock, Ref data, Ref complete) {
        this.store = store;
        this.lock = lock;
        this.data = data;
        this.complete = complete;
    }

    // transform: suspend (value) -> new value. Answers the value after the update.
    public Object updateData(Object transform, Continuation continuation) {
        ActorCollectContinuation frame = continuation instanceof ActorCollectContinuation ? (ActorCollectContinuation)continuation : null;
        if (frame != null && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ActorCollectContinuation(this, continuation);
        }
        Object result = frame.result;
        if (frame.label == 0) {
            Outcome.throwOnFailure(result);
            frame.L$0 = transform;
            frame.label = 1;
            // The lock is taken before complete is checked or the transform runs, so concurrent
            // updates never interleave.
            if ((result = lock.lock(frame)) == DataStore.SUSPENDED) {
                return DataStore.SUSPENDED;
            }
        } else if (frame.label > 3) {
            // Only labels 1 to 3 are resume points; any other value is a broken resume.
            throw DataStore.badResume();
        }
        // Every throw below, including the completion check and write failures, releases the lock
        // before propagating.
        try {
            while (true) {
                switch (frame.label) {
                case 1:
                    Outcome.throwOnFailure(result);
                    if (complete.flag) {
                        throw new IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.");
                    }
                    frame.label = 2;
                    if ((result = ((Fn2)frame.L$0).invoke(data.element, frame)) == DataStore.SUSPENDED) {
                        return DataStore.SUSPENDED;
                    }
                    continue;
                case 2:
                    Outcome.throwOnFailure(result);
                    // A transform answering a value equal to the current one skips the write
                    // entirely.
                    if (Checks.areEqual(result, data.element)) {
                        lock.unlock();
                        return result;
                    }
                    frame.L$1 = result;
                    frame.label = 3;
                    // The file is written before data.element changes, so a failed write leaves
                    // the in-memory value as it was.
                    if ((result = store.writeFile(result, frame)) == DataStore.SUSPENDED) {
                        return DataStore.SUSPENDED;
                    }
                    continue;
                default:
                    Outcome.throwOnFailure(result);
                    data.element = frame.L$1;
                    lock.unlock();
                    return data.element;
                }
            }
        } catch (Throwable t) {
            lock.unlock();
            throw t;
        }
    }
}
