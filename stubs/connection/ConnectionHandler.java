// Stand-in for a Play services connection callback: b_2 kind 14 hops onto its client's thread, where
// TaskRunnable kind 12 marks it connected.
package connection;

public class ConnectionHandler {
    public final Object client;
    public volatile boolean connected;

    public ConnectionHandler(Object client) {
        this.client = client;
    }
}
