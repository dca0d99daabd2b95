// Stand-in for a Play services merged Runnable: kind 12 (the only kind built) marks its handler connected.
package task;

import connection.ConnectionHandler;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final ConnectionHandler handler;

    public TaskRunnable(int kind, ConnectionHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.connected = true;
    }
}
