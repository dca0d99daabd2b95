// Stand-in for Kotlin's Intrinsics.checkNotNullParameter under the name the code calls.
package checks;

public class NullChecks {
    public static void checkNotNull(String name, Object value) {
        Nulls.requireParameter(name, value);
    }
}
