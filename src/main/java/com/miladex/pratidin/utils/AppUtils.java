/*
 * Provides static helpers; the two that need a context take it from MyApp, so they depend on
 * MyApp.onCreate having run.
 */
package com.miladex.pratidin.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/** Network check, offline notice and dp to px. */
public final class AppUtils {
    public static boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) MyApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated the same as having no active network, so the
        // answer is offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showOffline() {
        Toast.makeText(MyApp.getAppContext(), "No internet connection", Toast.LENGTH_SHORT).show();
    }

    public static int dpToPx(int dp) {
        // Uses the system display density and rounds the result: 7 dp at density 2.75 gives 19.25,
        // which becomes 19 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
