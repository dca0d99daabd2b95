package okio;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.miladex.pratidin.utils.MyApp;

/** App utility under a shrunk name: network check (m), offline notice (r), dp to px (i). */
public final class x_2 {
    public static boolean m() {
        ConnectivityManager manager = (ConnectivityManager) MyApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void r() {
        Toast.makeText(MyApp.getAppContext(), "No internet connection", Toast.LENGTH_SHORT).show();
    }

    public static int i(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
