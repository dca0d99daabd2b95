/*
 * Keeps one value from a file behind a state flow that moves from UNINITIALIZED to Data, ReadError
 * or Final. getData asks the actor to read when no value is held yet, then collects the state;
 * updateData sends an UpdateMessage and waits on its ack channel. handleRead and handleUpdate both
 * reach readAndInit (file read, corruption handling, init tasks) on first use; updates then go
 * through transformAndWrite and writeFile. Each suspending method keeps its locals in a frame
 * whose label names the next step.
 */
package datastore.core;

import app.media.descriptor.Outcome;
import i9.ChannelImpl;
import i9.Scope;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.flow.ValueFlow;
import kotlinx.coroutines.sync.SuspendMutex;
import o6.Checks;
import p8.Unit;
import r8.Continuation;
import t8.SuspendContinuation;
import y8.Fn2;
import z8.Ref;

/**
 * A value kept in one file. getData() gives the current value and each later one; updateData(transform,
 * continuation) updates it. Reads and updates run one at a time on an actor in the given scope. The file is read
 * once (then the migrations run); each changed value is written to "<file>.tmp", synced, and renamed over the
 * file. One active store per file: a second store on the same path fails until the first one's scope ends.
 * Suspend calls here return their result or SUSPENDED and resume through their frame (see ReadStateContinuation).
 */
public final class DataStore implements FlowSource {
    /**
     * Any step that has suspended returns this marker, and every loop below hands it straight up,
     * so its caller suspends as well.
     */
    static final Object SUSPENDED = SuspendContinuation.COROUTINE_SUSPENDED;
    public static final Object fileLock = new Object();
    /**
     * Shared by every store in the process: the absolute paths already claimed through getFile,
     * guarded by fileLock.
     */
    public static final Set<String> activeFiles = new HashSet<>();
    /**
     * A Final state makes both reads and updates fail; a ReadError lets a later read try again.
     */
    public final ValueFlow state = new ValueFlow(State.UNINITIALIZED);
    private final File file;
    private boolean claimed;
    private final Serializer serializer;
    private final Fn2 corruptionHandler;
    /**
     * Holds the migration task until a read has run every task; readAndInit then sets it to null,
     * so migrations do not run again after that.
     */
    private List initTasks;
    private final SimpleActor actor;

    // migrations: DataMigrations run on first read. corruptionHandler: suspend (CorruptionException) -> value
    // to store instead, or null to fail the read.
    public DataStore(File file, Serializer serializer, List migrations, Fn2 corruptionHandler, Scope scope) {
        this.file = file;
        this.serializer = serializer;
        this.corruptionHandler = corruptionHandler;
        // The migration list is captured by the lambda rather than stored, and runs with the
        // InitializerApi that readAndInit passes in.
        this.initTasks = Collections.singletonList((Fn2)(api, c) -> FlowOps.runMigrations(FlowOps.KEY, migrations, api, (Continuation)c));
        // Messages are dispatched by type: UpdateMessage goes to handleUpdate, and anything else
        // is cast to Message.Read.
        this.actor = new SimpleActor(scope, new CacheCleanup(0, this), ContextFold.UPDATE_CLOSE,
                (message, c) -> message instanceof UpdateMessage ? handleUpdate(this, message, (Continuation)c) : handleRead((Message.Read)message, (Continuation)c));
    }

    static IllegalStateException badResume() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public kotlinx.coroutines.flow.b_2 getData() {
        return (collector, completion) -> {
            State current = (State)state.getValue();
            // A read is requested only when no Data is held; the state seen here goes with the
            // request, so the actor can tell whether the state has changed since.
            if (!(current instanceof Data)) {
                actor.offer(new Message.Read(current));
            }
            ReadCallSource mapper = new ReadCallSource(collector);
            // States are dropped while StaleStatePredicate matches them against the state seen
            // above; each state after that goes through ReadCallSource to the collector.
            return FlowOps.dropWhile(state, new StaleStatePredicate(current, null)).collect((value, c) -> mapper.read(value, (Continuation)c), completion);
        };
    }

    // transform: suspend (value) -> new value. Completes with the stored value.
    public Object updateData(Fn2 transform, d8.Sink completion) {
        Continuation caller = (Continuation)completion;
        ChannelImpl ack = new ChannelImpl();
        // The message carries the state seen now and the caller's context; the caller then
        // suspends on ack until the actor completes or fails it.
        actor.offer(new UpdateMessage(transform, ack, (State)state.getValue(), caller.getContext()));
        return ack.await(caller);
    }

    // The first call claims the file's path in activeFiles.
    public File getFile() {
        // The check and the add happen under fileLock, so two stores claiming the same path at
        // once cannot both succeed.
        synchronized (fileLock) {
            if (!claimed) {
                if (!activeFiles.add(file.getAbsolutePath())) {
                    throw new IllegalStateException("There are multiple DataStores active for the same file: " + file
                            + ". Keep one DataStore per file, or end the other one's scope first.");
                }
                claimed = true;
            }
            return file;
        }
    }

    private Object handleRead(Message.Read read, Continuation continuation) {
        Object current = state.getValue();
        if (current instanceof Final) {
            throw new IllegalStateException("Can't read in final state.");
        }
        // A read runs only from UNINITIALIZED, or when the state is still the same non-Data state
        // the reader saw, such as a ReadError, which retries. Otherwise a value or a newer state
        // already exists, and nothing is done.
        return current == State.UNINITIALIZED || current == read.lastState && !(current instanceof Data) ? readState(continuation) : Unit.UNIT;
    }

    // Applies an UpdateMessage (reading the file first if needed) and completes its caller's result.
    public static Object handleUpdate(DataStore store, Object msg, Continuation continuation) {
        // A frame of this type whose label has its sign bit set is a resumption: the bit is
        // cleared and the saved step continues with its saved locals. Otherwise a fresh frame
        // wraps the caller; the same check opens every suspending method below.
        UpdateDataContinuation frame = continuation instanceof UpdateDataContinuation ? (UpdateDataContinuation)continuation : null;
        if (frame != null && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new UpdateDataContinuation(store, continuation);
            frame.L$0 = msg;
            frame.L$2 = ((UpdateMessage)msg).ack;
        }
        if (frame.label > 2) {
            throw badResume();
        }
        UpdateMessage update = (UpdateMessage)frame.L$0;
        Object result = frame.result;
        try {
            while (true) {
                switch (frame.label) {
                case 0:
                    Outcome.throwOnFailure(result);
                    // Step 0 chooses by state. Data goes straight to the transform, and Final
                    // fails with its cause. The same non-Data state the caller saw is read first,
                    // in step 1. Any other state is cast to ReadError and rethrown.
                    Object current = store.state.getValue();
                    if (current instanceof Data) {
                        frame.label = 2;
                        result = store.transformAndWrite(frame, update.transform, update.callerContext);
                    } else if (current instanceof Final) {
                        throw Outcome.rethrow(((Final)current).cause);
                    } else if (current == update.lastState) {
                        frame.label = 1;
                        result = store.ensureInit(frame);
                    } else {
                        throw Outcome.rethrow(((State.ReadError)current).error);
                    }
                    break;
                case 1:
                    Outcome.throwOnFailure(result);
                    frame.label = 2;
                    result = store.transformAndWrite(frame, update.transform, update.callerContext);
                    break;
                default:
                    Outcome.throwOnFailure(result);
                    // Step 2's result is the value transformAndWrite answered, and it goes to the
                    // waiting caller through ack.
                    frame.L$2.complete(result);
                    return Unit.UNIT;
                }
                // After a suspension the label already names the next step, so a resumed call
                // picks up the loop there with that step's result.
                if (result == SUSPENDED) {
                    return SUSPENDED;
                }
            }
        } catch (Throwable t) {
            // Any failure, including one thrown by the transform or the write, reaches the caller
            // through ack instead of being thrown from here.
            frame.L$2.completeExceptionally(t);
            return Unit.UNIT;
        }
    }

    // Reads the file (readAndInit); a failure is stored as a ReadError and thrown.
    public Object ensureInit(Continuation continuation) {
        EnsureInitContinuation frame = continuation instanceof EnsureInitContinuation ? (EnsureInitContinuation)continuation : null;
        if (frame != null && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EnsureInitContinuation(this, continuation);
        }
        // The incoming label is saved before it is set to 1, so readOrFail can tell a first call
        // (0) from a resumption (1).
        int label = frame.label;
        frame.label = 1;
        return readOrFail(frame, label, frame.result, true);
    }

    // Reads the file (readAndInit); a failure is stored as a ReadError for the flow's readers.
    public Object readState(Continuation continuation) {
        ReadStateContinuation frame = continuation instanceof ReadStateContinuation ? (ReadStateContinuation)continuation : null;
        if (frame != null && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReadStateContinuation(this, continuation);
        }
        int label = frame.label;
        frame.label = 1;
        // Unlike ensureInit, a failure is not rethrown: the read message completes normally, and
        // readers find the ReadError in state.
        return readOrFail(frame, label, frame.result, false);
    }

    private Object readOrFail(SuspendContinuation frame, int label, Object result, boolean rethrow) {
        if (label > 1) {
            throw badResume();
        }
        try {
            Outcome.throwOnFailure(result);
            // On a first call readAndInit runs; on a resumption its work is already done, and only
            // its result is checked above.
            if (label == 0 && readAndInit(frame) == SUSPENDED) {
                return SUSPENDED;
            }
            return Unit.UNIT;
        } catch (Throwable t) {
            // A failed read is published as a ReadError, which handleRead and readAndInit both
            // accept as grounds for another attempt.
            state.g(new State.ReadError(t));
            if (rethrow) {
                throw t;
            }
            return Unit.UNIT;
        }
    }

    // Reads the file, runs the init tasks through an InitializerApi, then publishes the value.
    public Object readAndInit(Continuation continuation) {
        ReadLoopContinuation frame = continuation instanceof ReadLoopContinuation ? (ReadLoopContinuation)continuation : null;
        if (frame != null && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReadLoopContinuation(this, continuation);
        }
        Object result = frame.result;
        while (true) {
            switch (frame.label) {
            case 0:
                Outcome.throwOnFailure(result);
                Object current = state.getValue();
                // The file may only be read from UNINITIALIZED or after a failed read; a store
                // that holds Data or is Final must not read it again.
                if (current != State.UNINITIALIZED && !(current instanceof State.ReadError)) {
                    throw new IllegalStateException("Check failed.");
                }
                // This read's mutex is shared with the InitializerApi and locked in step 3 before
                // publishing, so the value cannot be published while an init task holds it.
                frame.L$1 = new SuspendMutex();
                frame.label = 1;
                result = readDataOrHandleCorruption(frame);
                break;
            case 1:
                Outcome.throwOnFailure(result);
                // The read value sits in a Ref handed to the InitializerApi; step 3 publishes
                // whatever the Ref holds at that point.
                Ref data = new Ref();
                data.element = result;
                frame.L$2 = data;
                frame.L$3 = new Ref();
                frame.L$4 = new InitializerApi(this, (SuspendMutex)frame.L$1, data, (Ref)frame.L$3);
                frame.L$5 = initTasks == null ? Collections.emptyIterator() : initTasks.iterator();
                frame.label = 2;
                result = Unit.UNIT;
                break;
            case 2:
                Outcome.throwOnFailure(result);
                Iterator tasks = frame.L$5;
                // Tasks run one per pass: each pass invokes the next task and comes back to this
                // case with its result, until the iterator is empty.
                if (tasks.hasNext()) {
                    result = ((Fn2)tasks.next()).invoke(frame.L$4, frame);
                    break;
                }
                // initTasks is cleared only after every task has finished, so a read that fails
                // part way keeps them for the next attempt.
                initTasks = null;
                frame.label = 3;
                result = ((SuspendMutex)frame.L$1).lock(frame);
                break;
            case 3:
                Outcome.throwOnFailure(result);
                ((Ref)frame.L$3).flag = true;
                ((SuspendMutex)frame.L$1).unlock();
                // The value becomes Data only here, after the flag is set and the mutex released.
                state.g(new Data(((Ref)frame.L$2).element));
                return Unit.UNIT;
            default:
                throw badResume();
            }
            if (result == SUSPENDED) {
                return SUSPENDED;
            }
        }
    }

    // Reads the file; a CorruptionException is replaced by the corruption handler's value, which is written.
    public Object readDataOrHandleCorruption(Continuation continuation) {
        WriteStateContinuation frame = continuation instanceof WriteStateContinuation ? (WriteStateContinuation)continuation : null;
        if (frame != null && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WriteStateContinuation(this, continuation);
        }
        Object result = frame.result;
        while (true) {
            switch (frame.label) {
            case 0:
                Outcome.throwOnFailure(result);
                frame.label = 1;
                try {
                    // An exception from the read is caught as a failure result, so step 1 can
                    // inspect it instead of it propagating at once.
                    result = readFileStream(frame);
                } catch (Throwable t) {
                    result = Outcome.failure(t);
                }
                break;
            case 1:
                Throwable error = Outcome.exceptionOrNull(result);
                // Only a CorruptionException with a handler present is recovered. Every other
                // failure, or any failure with no handler, is rethrown, and a successful read is
                // returned as it is.
                if (!(error instanceof Serializer.CorruptionException) || corruptionHandler == null) {
                    Outcome.throwOnFailure(result);
                    return result;
                }
                frame.L$0 = error;
                frame.label = 2;
                // The handler receives the exception and answers the value to use in place of the
                // file's contents.
                result = corruptionHandler.invoke(error, frame);
                break;
            case 2:
                Outcome.throwOnFailure(result);
                frame.L$1 = result;
                frame.label = 3;
                try {
                    result = writeFile(result, frame);
                } catch (Throwable t) {
                    result = Outcome.failure(t);
                }
                break;
            case 3:
                Throwable writeError = Outcome.exceptionOrNull(result);
                // If writing the replacement fails with an IOException, the corruption error is
                // thrown with the write error attached as suppressed; other write failures are
                // thrown as they are.
                if (writeError instanceof IOException) {
                    ((Throwable)frame.L$0).addSuppressed(writeError);
                    throw Outcome.rethrow((Throwable)frame.L$0);
                }
                Outcome.throwOnFailure(result);
                // The replacement is returned only after it has been written, so the file and the
                // value that gets published agree.
                return frame.L$1;
            default:
                throw badResume();
            }
            if (result == SUSPENDED) {
                return SUSPENDED;
            }
        }
    }

    // Reads the value from the file with the serializer; a missing file gives the serializer's default value.
    public Object readFileStream(Continuation continuation) {
        ReadFileStreamContinuation frame = continuation instanceof ReadFileStreamContinuation ? (ReadFileStreamContinuation)continuation : null;
        if (frame != null && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReadFileStreamContinuation(this, continuation);
        }
        Object result = frame.result;
        if (frame.label == 0) {
            Outcome.throwOnFailure(result);
            try {
                frame.L$1 = new FileInputStream(getFile());
            } catch (FileNotFoundException e) {
                // FileNotFoundException also covers a file that exists but cannot be opened; only
                // a truly absent file falls back to the default, which is not written.
                if (getFile().exists()) {
                    throw Outcome.rethrow(e);
                }
                return serializer.getDefaultValue();
            }
            frame.label = 1;
            try {
                result = serializer.readFrom(frame.L$1, frame);
            } catch (Throwable t) {
                result = Outcome.failure(t);
            }
            if (result == SUSPENDED) {
                return SUSPENDED;
            }
        } else if (frame.label != 1) {
            throw badResume();
        }
        // The stream is closed whether the read worked or not. A close error is thrown only after
        // a successful read; otherwise it is added as suppressed to the read error.
        Throwable error = Outcome.exceptionOrNull(result);
        try {
            frame.L$1.close();
        } catch (IOException e) {
            if (error == null) {
                throw Outcome.rethrow(e);
            }
            error.addSuppressed(e);
        }
        Outcome.throwOnFailure(result);
        return result;
    }

    // Writes value to "<file>.tmp", syncs it and renames it over the file.
    public Object writeFile(Object value, Continuation continuation) {
        WriteFileContinuation frame = continuation instanceof WriteFileContinuation ? (WriteFileContinuation)continuation : null;
        if (frame != null && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WriteFileContinuation(this, continuation);
        }
        if (frame.label > 1) {
            throw badResume();
        }
        Object result = frame.result;
        try {
            if (frame.label == 0) {
                Outcome.throwOnFailure(result);
                // The canonical parent directory is created if missing; mkdirs returning false is
                // accepted when the directory already exists.
                File parent = getFile().getCanonicalFile().getParentFile();
                if (parent != null && !parent.mkdirs() && !parent.isDirectory()) {
                    throw new IOException("Unable to create parent directories of " + file);
                }
                // The value is written to a sibling temp file and then renamed over the real one,
                // so a write that stops half way leaves the real file as it was.
                frame.L$1 = new File(file.getAbsolutePath() + ".tmp");
                // L$2 and L$3 are the same stream: the serializer writes through a ByteSinkStream
                // around it, and L$2 is used to sync and close it.
                frame.L$2 = frame.L$3 = new FileOutputStream(frame.L$1);
                frame.label = 1;
                try {
                    result = serializer.writeTo(value, new ByteSinkStream(frame.L$3), frame);
                } catch (Throwable t) {
                    result = Outcome.failure(t);
                }
                if (result == SUSPENDED) {
                    return SUSPENDED;
                }
            }
            try {
                Outcome.throwOnFailure(result);
                // The bytes are synced to the device before the stream is closed and renamed, so
                // the renamed file's contents are already on disk.
                frame.L$2.getFD().sync();
            } finally {
                frame.L$2.close();
            }
            // renameTo reports failure by returning false instead of throwing, so that is turned
            // into an IOException, and the catch below removes the temp file.
            if (!frame.L$1.renameTo(file)) {
                throw new IOException("Unable to rename " + frame.L$1 + ". This likely means that there are multiple instances of DataStore for this file.");
            }
            return Unit.UNIT;
        } catch (IOException e) {
            // Any IOException deletes the leftover temp file before it is rethrown; the real file
            // is never touched before the rename.
            if (frame.L$1 != null && frame.L$1.exists()) {
                frame.L$1.delete();
            }
            throw Outcome.rethrow(e);
        }
    }

    // Applies transform to the current value; a changed value is written and published. Answers the new value.
    public Object transformAndWrite(Continuation continuation, Object transform, Object callerContext) {
        MigrateContinuation frame = continuation instanceof MigrateContinuation ? (MigrateContinuation)continuation : null;
        if (frame != null && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MigrateContinuation(this, continuation);
        }
        Object result = frame.result;
        while (true) {
            switch (frame.label) {
            case 0:
                Outcome.throwOnFailure(result);
                Data current = (Data)state.getValue();
                // The hash is checked before and after the transform, catching a value changed in
                // place, which would break the equality test below.
                current.checkHashCode();
                frame.L$1 = current;
                frame.label = 1;
                result = ((Fn2)transform).invoke(current.value, frame);
                break;
            case 1:
                Outcome.throwOnFailure(result);
                Data before = (Data)frame.L$1;
                before.checkHashCode();
                // An equal result skips both the write and the state change and answers the old
                // value; a transform that returns its input unchanged causes no disk write.
                if (Checks.areEqual(before.value, result)) {
                    return before.value;
                }
                frame.L$2 = result;
                frame.label = 2;
                result = writeFile(result, frame);
                break;
            case 2:
                Outcome.throwOnFailure(result);
                // The new Data is published only after writeFile has succeeded, so a value that
                // failed to be stored never reaches the state.
                state.g(new Data(frame.L$2));
                return frame.L$2;
            default:
                throw badResume();
            }
            if (result == SUSPENDED) {
                return SUSPENDED;
            }
        }
    }
}
