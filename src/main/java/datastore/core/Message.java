/*
 * Base type of a DataStore actor's messages; Read only holds the State its sender last observed,
 * fixed when constructed.
 */
package datastore.core;

/**
 * What a DataStore's actor handles: a Read, or an UpdateMessage.
 */
public abstract class Message {
    // Sent by a reader that found no value yet; lastState is the state it saw.
    public static final class Read extends Message {
        public final State lastState;

        public Read(State lastState) {
            this.lastState = lastState;
        }
    }
}
