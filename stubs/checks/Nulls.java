// Stand-in for Kotlin's Intrinsics null checks under the name the code calls (Preconditions and NullChecks use these).
package checks;

public class Nulls {
    /** checkNotNullParameter: names the calling method and the parameter, as Kotlin does. */
    public static void requireParameter(String name, Object value) {
        if (value != null) return;
        StackTraceElement caller = null;
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (!e.getClassName().startsWith("checks.")) {
                caller = e;
                break;
            }
        }
        throw new NullPointerException("Parameter specified as non-null is null: method "
                + (caller == null ? "?" : caller.getClassName() + "." + caller.getMethodName()) + ", parameter " + name);
    }

    /** checkNotNullExpressionValue */
    public static void requireExpression(String expression, Object value) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void requireValue(String expression, Object value) {
        requireExpression(expression, value);
    }
}
