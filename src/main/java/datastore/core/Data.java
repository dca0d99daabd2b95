/*
 * Wraps a stored value together with the hash code it had at that moment. checkHashCode recomputes
 * the hash and throws if it changed, which catches a value altered in place; null always hashes as
 * 0.
 */
package datastore.core;

/**
 * The current value, with its hash code taken when it was stored.
 */
public final class Data extends State {
    public final Object value;
    private final int hash;

    public Data(Object value) {
        this.value = value;
        this.hash = value == null ? 0 : value.hashCode();
    }

    public void checkHashCode() {
        if ((value == null ? 0 : value.hashCode()) != hash) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
        }
    }
}
