// Stand-in for Kotlin's Intrinsics.checkNotNullParameter under the name the code calls.
package checks;

public class Preconditions {
    public static void requireParam(String name, Object value) {
        Nulls.requireParameter(name, value);
    }
}
