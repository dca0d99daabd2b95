// Stand-in for kotlinx SendChannel.close.
package k9;

public interface ClosableChannel {
    boolean close(Throwable cause);
}
