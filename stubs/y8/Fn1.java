// Stand-in for kotlin.jvm.functions.Function1.
package y8;

public interface Fn1 {
    Object invoke(Object argument);
}
