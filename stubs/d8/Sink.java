package d8;

// Stand-in for the type FlowSource.collectWith names its caller's continuation by; every r8.Continuation is one.
public interface Sink {
}
