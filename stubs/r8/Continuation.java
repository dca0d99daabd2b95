package r8;

// Stand-in for kotlin.coroutines.Continuation. resumeWith takes the value, or an app.media.descriptor.Outcome failure.
public interface Continuation extends d8.Sink {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
