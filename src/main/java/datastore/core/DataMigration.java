/*
 * Defines the contract for the migrations that DataStore's init task hands to
 * FlowOps.runMigrations; each method takes a Continuation, so an implementation may either answer
 * at once or suspend.
 */
package datastore.core;

import r8.Continuation;

/**
 * A change applied to a DataStore's value when it is first read. All three are suspend calls (shouldMigrate
 * answers a Boolean); cleanUp runs once the migrated value is stored.
 */
public interface DataMigration {
    Object shouldMigrate(Object currentData, Continuation continuation);

    Object migrate(Object currentData, Continuation continuation);

    Object cleanUp(Continuation continuation);
}
