// Stand-in for kotlinx MutableStateFlow: holds a value; a collector gets the current value, then each new one.
package kotlinx.coroutines.flow;

import app.media.descriptor.Outcome;
import java.util.ArrayList;
import java.util.Objects;
import p8.Unit;
import r8.Continuation;
import t8.SuspendContinuation;
import y8.Fn2;

public final class ValueFlow implements b_2 {
    private Object value;
    private final ArrayList<Continuation> waiting = new ArrayList<>();

    public ValueFlow(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        return value;
    }

    // Sets the value; collectors waiting for a change resume with it.
    public void g(Object newValue) {
        ArrayList<Continuation> woken;
        synchronized (this) {
            if (Objects.equals(value, newValue)) {
                return;
            }
            value = newValue;
            woken = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Continuation collector : woken) {
            collector.resumeWith(Unit.UNIT);
        }
    }

    // Never completes normally; it ends only when the collector fails.
    public Object collect(Fn2 collector, Continuation completion) {
        return new SuspendContinuation(completion) {
            private Object last = this;

            public Object invokeSuspend(Object result) {
                Outcome.throwOnFailure(result);
                while (true) {
                    Object current;
                    synchronized (ValueFlow.this) {
                        current = value;
                        if (current == last) {
                            waiting.add(this);
                            return COROUTINE_SUSPENDED;
                        }
                    }
                    last = current;
                    if (collector.invoke(current, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
            }
        }.invokeSuspend(Unit.UNIT);
    }
}
