/*
 * Base of a DataStore's value states. UNINITIALIZED is one shared anonymous instance, matched by
 * identity rather than by type.
 */
package datastore.core;

/**
 * A state of a DataStore's value: UNINITIALIZED, a Data, a ReadError or, once its scope failed, a
 * Final.
 */
public abstract class State {
    public static final State UNINITIALIZED = new State() {
    };

    // Reading the file failed; the next read or update tries again.
    public static final class ReadError extends State {
        public final Throwable error;

        public ReadError(Throwable error) {
            this.error = error;
        }
    }
}
