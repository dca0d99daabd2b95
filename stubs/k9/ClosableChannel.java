package k9;

// Stand-in for kotlinx SendChannel.close.
public interface ClosableChannel {
    boolean close(Throwable cause);
}
