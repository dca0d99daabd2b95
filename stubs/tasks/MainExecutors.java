// Stand-in for gms TaskExecutors: MAIN runs listeners on the main thread.
package tasks;

import exec.HandlerExecutor;

public final class MainExecutors {
    public static final HandlerExecutor MAIN = new HandlerExecutor();
}
