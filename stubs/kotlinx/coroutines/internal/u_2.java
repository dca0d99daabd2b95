package kotlinx.coroutines.internal;

// Stand-in for kotlinx ThreadState (thread-context bookkeeping); the app only casts to it.
public final class u_2 {
}
