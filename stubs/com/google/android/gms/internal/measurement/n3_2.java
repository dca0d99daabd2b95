// Stand-in for kotlinx job-completion symbols and handleCoroutineException (kept under this gms name).
package com.google.android.gms.internal.measurement;

import m6.Symbols;
import r8.CoroutineContext;

public final class n3_2 {
    public static final Object d = new Symbols("COMPLETING_ALREADY");
    public static final Object e = new Symbols("COMPLETING_WAITING_CHILDREN");
    public static final Object f = new Symbols("COMPLETING_RETRY");

    private n3_2() {
    }

    // An exception nobody awaits goes to the current thread's uncaught-exception handler.
    public static void f(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        // The context's CoroutineExceptionHandler is never consulted here, unlike in kotlinx.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
