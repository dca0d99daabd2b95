// Stand-in for androidx.core.view.ViewCompat (transition name).
package k0;

import android.view.View;

public final class ViewCompatApi {
    private ViewCompatApi() {
    }

    public static String getTransitionName(View view) {
        // Calls the API 21 View method directly; ViewCompat also covers older platforms.
        return view.getTransitionName();
    }
}
