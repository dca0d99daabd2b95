// Stand-in for kotlinx ThreadState (thread-context bookkeeping); the app only casts to it.
package kotlinx.coroutines.internal;

public final class u_2 {
}
