package k0;

import android.view.View;

// Stand-in for androidx.core.view.ViewCompat (transition name).
public final class ViewCompatApi {
    private ViewCompatApi() {
    }

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }
}
