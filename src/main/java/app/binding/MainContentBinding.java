/*
 * Binds the main screen, keeping typed references to its bottom navigation, root layout, logo
 * image and toolbar, and sets the logo drawable when its dirty bit is set. The constructor casts a
 * seven-slot array from y into the base fields, tags the view and calls w to set bit 1. s takes
 * and clears the flags under the lock, then binds outside it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miladex.pratidin.R;
import com.bumptech.glide.c_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import adapter.BindingAdapters;

public final class MainContentBinding extends MainContentBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the logo image, has no entry here; slots 3 to 5 fill the array but are never
        // passed to the base class.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.vertical_guide_80, 3);
        sViewsWithIds.put(R.id.vertical_guide_20, 4);
        sViewsWithIds.put(R.id.nav_host_fragment_activity_main, 5);
        sViewsWithIds.put(R.id.bottom_nav_view, 6);
    }

    public MainContentBinding(View view) {
        this(view, y(view, 7, null, sViewsWithIds));
    }

    private MainContentBinding(View view, Object[] bindings) {
        super(null, view, (BottomNavigationView) bindings[6], (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (Toolbar) bindings[2]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ImageView) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public final void s() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // After construction the flags are 1, so 1 & 1 sets the logo; a second s sees 0 and skips
        // it until w runs again.
        if ((flags & 1L) != 0L) {
            BindingAdapters.setImageDrawable(logoImage, c_2.g(logoImage.getContext(), R.drawable.top_logo));
        }
    }

    @Override
    public final boolean v() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void w() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        z();
    }
}
