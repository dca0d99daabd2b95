// Stand-in for the type FlowSource.updateData names its caller's continuation by; every r8.Continuation is one.
package d8;

public interface Sink {
}
