// Stand-in for kotlinx UndeliveredElementException (kept under this fragment name).
package androidx.fragment.app;

public final class w_2 extends RuntimeException {
    public w_2(String message, Throwable cause) {
        super(message, cause);
    }
}
