/*
 * Maps one State to the downstream collector. Data yields its value. ReadError and Final rethrow
 * their stored throwable. Any other state, such as UNINITIALIZED, throws IllegalStateException.
 * The frame lets a suspended downstream resume into case 1, which only checks for failure and
 * answers Unit.
 */
package datastore.core;

import app.media.descriptor.Outcome;
import p8.Unit;
import r8.Continuation;
import y8.Fn2;

/**
 * Turns each state a DataStore's flow sees into its value for the downstream collector; a failed state is
 * thrown to the collector instead.
 */
public final class ReadCallSource {
    private final Fn2 downstream;

    public ReadCallSource(Fn2 downstream) {
        this.downstream = downstream;
    }

    /**
     * Answers Unit or SUSPENDED, never the downstream's own result.
     */
    public Object read(Object state, Continuation continuation) {
        ReadCallContinuation frame = continuation instanceof ReadCallContinuation ? (ReadCallContinuation)continuation : null;
        if (frame != null && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReadCallContinuation(this, continuation);
        }
        switch (frame.label) {
        case 0:
            Outcome.throwOnFailure(frame.result);
            Object value;
            // The checks run before the label advances, so a throwing state never reaches
            // downstream.
            if (state instanceof Data) {
                value = ((Data)state).value;
            } else if (state instanceof State.ReadError) {
                throw Outcome.rethrow(((State.ReadError)state).error);
            } else if (state instanceof Final) {
                throw Outcome.rethrow(((Final)state).cause);
            } else {
                throw new IllegalStateException("DataStore published a value before reading its file");
            }
            frame.label = 1;
            // If downstream suspends, the marker is passed up and its later resume re-enters this
            // method at case 1 with the same frame.
            return downstream.invoke(value, frame) == DataStore.SUSPENDED ? DataStore.SUSPENDED : Unit.UNIT;
        case 1:
            Outcome.throwOnFailure(frame.result);
            return Unit.UNIT;
        default:
            throw DataStore.badResume();
        }
    }
}
