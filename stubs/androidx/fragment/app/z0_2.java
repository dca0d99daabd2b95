// Stand-in for androidx.fragment.app.FragmentTransition helpers.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public final class z0_2 {
    /** setViewVisibility */
    public static void a(int visibility, ArrayList views) {
        // Throws on null; androidx returns.
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }
}
