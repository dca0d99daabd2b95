// Stand-in for kotlinx UndeliveredElementException (merged under this fragment name by R8).
package androidx.fragment.app;

public final class w_2 extends RuntimeException {
    public w_2(String message, Throwable cause) {
        super(message, cause);
    }
}
