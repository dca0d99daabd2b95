// Stand-in for a Play services client: post() runs work on the client's executor.
package client;

import java.util.concurrent.Executor;

public class ServiceClient {
    public final Executor executor;

    public ServiceClient(Executor executor) {
        this.executor = executor;
    }

    public void post(Runnable runnable) {
        executor.execute(runnable);
    }
}
