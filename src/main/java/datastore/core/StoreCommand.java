package datastore.core;

/**
 * A state of a DataStore's value: UNINITIALIZED, a DataMessage, a ReadError or, once its scope failed, a
 * FinalException.
 */
public abstract class StoreCommand {
    public static final StoreCommand UNINITIALIZED = new StoreCommand() {
    };

    // Reading the file failed; the next read or update tries again.
    public static final class ReadError extends StoreCommand {
        public final Throwable error;

        public ReadError(Throwable error) {
            this.error = error;
        }
    }
}
