// Stand-in for kotlinx Flow: collect hands each value to collector (a suspend (value) -> Unit) and suspends.
package kotlinx.coroutines.flow;

import r8.Continuation;
import y8.Fn2;

public interface b_2 {
    Object collect(Fn2 collector, Continuation completion);
}
