// Stand-in for kotlin.coroutines.ContinuationInterceptor: an element found under FlowOps.KEY.
package r8;

import d4.FlowOps;

public interface Interceptor extends Element {
    default Object getKey() {
        return FlowOps.KEY;
    }
}
