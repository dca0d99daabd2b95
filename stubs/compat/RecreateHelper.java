// Stand-in for androidx.core ActivityRecreator's reflective handles (used on API 26/27 only).
package compat;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.app.Activity;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = thread();
    public static final Field mainThreadField = open(() -> Activity.class.getDeclaredField("mMainThread"));
    public static final Field tokenField = open(() -> Activity.class.getDeclaredField("mToken"));
    /** performStopActivity(IBinder, boolean, String) */
    public static final Method stopMethod = open(() -> activityThreadClass.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class, String.class));
    /** performStopActivity(IBinder, boolean) */
    public static final Method altStopMethod = open(() -> activityThreadClass.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class));
    public static final Method relaunchMethod = Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27 ? null
            : open(() -> activityThreadClass.getDeclaredMethod("requestRelaunchActivity", IBinder.class, List.class, List.class,
                    int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class));

    interface Lookup<T extends AccessibleObject> {
        T get() throws Exception;
    }

    static Class<?> thread() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable e) {
            return null;
        }
    }

    static <T extends AccessibleObject> T open(Lookup<T> lookup) {
        try {
            T member = lookup.get();
            member.setAccessible(true);
            return member;
        } catch (Throwable e) {
            return null;
        }
    }
}
