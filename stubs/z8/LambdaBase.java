// Stand-in for kotlin.jvm.internal.Lambda, the base of the merged lambda classes.
package z8;

public abstract class LambdaBase {
    /**
     * The arity is dropped, while Kotlin's Lambda stores it for getArity.
     */
    public LambdaBase(int arity) {
    }
}
