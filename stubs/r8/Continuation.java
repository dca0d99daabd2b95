// Stand-in for kotlin.coroutines.Continuation. resumeWith takes the value, or an app.media.descriptor.Outcome failure.
package r8;

public interface Continuation extends d8.Sink {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
