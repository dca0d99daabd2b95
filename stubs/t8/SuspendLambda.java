// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: a suspend lambda; create binds it to a call.
package t8;

import r8.Continuation;

public abstract class SuspendLambda extends SuspendContinuation {
    /**
     * The arity is dropped here, while Kotlin's SuspendLambda keeps it for getArity.
     */
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
