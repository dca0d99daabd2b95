/*
 * SyncWorker calls this on its scheduler thread, passing its namespace and its listener set.
 */
package app.sync;

import java.util.Set;

/** Fetches the configs of a namespace for the registered update listeners; a throw ends that sync. */
public interface SyncListener {
    void onSync(String namespace, Set listeners) throws Exception;
}
