package y8;

// Stand-in for kotlin.jvm.functions.Function2 (a suspend lambda takes its continuation as the second argument).
public interface Fn2 {
    Object invoke(Object first, Object second);
}
