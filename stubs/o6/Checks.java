// Stand-in for kotlin.jvm.internal.Intrinsics (null and equality checks) and kotlinx's undelivered-element call.
package o6;

import androidx.fragment.app.w_2;
import y8.Fn1;

public final class Checks {
    private Checks() {
    }

    /**
     * The message names only the parameter; Kotlin's Intrinsics also names the method whose
     * parameter was null.
     */
    public static void checkParam(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    // Calls handler with element; a failure is returned wrapped (or added to previous), not thrown.
    public static w_2 catchUndeliveredElement(Fn1 handler, Object element, w_2 previous) {
        try {
            handler.invoke(element);
        } catch (Throwable t) {
            if (previous == null || previous.getCause() == t) {
                return new w_2("Exception in undelivered element handler for " + element, t);
            }
            previous.addSuppressed(t);
        }
        return previous;
    }
}
