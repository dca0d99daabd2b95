// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner: the lifecycle of a fragment's view
// (q) and its saved-state controller (r), which restores the view's saved hierarchy state.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;

public final class h1_2 implements s_2 {
    static final String VIEW_STATE = "android:view_state";
    public u_2 q;
    public final Restorer r = new Restorer();
    final x_2 fragment;

    h1_2(x_2 fragment) {
        this.fragment = fragment;
    }

    /** initialize */
    public void d() {
        if (q == null) {
            q = new u_2(this);
        }
    }

    @Override
    public u_2 getLifecycle() {
        d();
        return q;
    }

    public final class Restorer {
        /** performRestore */
        public void b(Bundle state) {
            // Restores the view hierarchy directly; the real controller's performRestore restores
            // saved-state registry entries instead.
            SparseArray<Parcelable> views = state == null ? null : state.getSparseParcelableArray(VIEW_STATE);
            if (views != null && fragment.view != null) {
                fragment.view.restoreHierarchyState(views);
            }
        }
    }
}
