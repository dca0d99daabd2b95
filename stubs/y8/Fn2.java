// Stand-in for kotlin.jvm.functions.Function2 (a suspend lambda takes its continuation as the second argument).
package y8;

public interface Fn2 {
    Object invoke(Object first, Object second);
}
