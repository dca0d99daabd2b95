package z8;

// Stand-in for kotlin.jvm.internal.Lambda, the base of the merged lambda classes.
public abstract class LambdaBase {
    public LambdaBase(int arity) {
    }
}
