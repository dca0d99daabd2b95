// Stand-in for the lock object of androidx.core ActivityCompat/ActivityRecreator.
package compat;

public final class ActivityHelper {
    public static final Object monitor = new Object();
}
