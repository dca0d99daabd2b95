package y8;

// Stand-in for kotlin.jvm.functions.Function1.
public interface Fn1 {
    Object invoke(Object argument);
}
