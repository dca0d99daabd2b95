// Stand-in for Glide's GlideExecutor.UncaughtThrowableStrategy.
package executor;

public interface ThrowableHandler {
    void handle(Throwable throwable);
}
