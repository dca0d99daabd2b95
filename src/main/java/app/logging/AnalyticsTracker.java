/*
 * Static logging helpers that write to logcat under the tag "Pratidin". Every message method goes
 * through format and differs only in log level: verbose for trace, info for info, and debug for
 * the others.
 */
package app.logging;

import android.util.Log;

/**
 * The app's debug logger (Timber style: a message, formatted only when arguments are given).
 */
public class AnalyticsTracker {
    public static final AnalyticsTracker tracker = new AnalyticsTracker();
    private static final String TAG = "Pratidin";

    private static String format(String message, Object... args) {
        // With no args the message is used exactly as given, so % signs are not parsed, and a null
        // message becomes "null". With args, a format error in the message throws.
        return args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args);
    }

    public static void log(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void logf(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void trace(String message, Object... args) {
        Log.v(TAG, format(message, args));
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void logCategory(String name) {
        Log.d(TAG, "Category: " + name);
    }
}
