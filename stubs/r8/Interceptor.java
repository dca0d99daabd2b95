// Stand-in for kotlin.coroutines.ContinuationInterceptor: an element found under FlowOps.KEY.
package r8;

import datastore.core.FlowOps;

/**
 * Lacks Kotlin's interceptContinuation and releaseInterceptedContinuation.
 */
public interface Interceptor extends Element {
    default Object getKey() {
        return FlowOps.KEY;
    }
}
