/*
 * Binding for a ConstraintLayout with a ViewPager2, which viewsWithIds maps to slot 1. It extends
 * BaseBinding and keeps no view fields; the pager is cast only into a local in the constructor.
 * w() sets flag 1 and s() clears it, leaving v() false until the next w().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.viewpager2.widget.ViewPager2;

import com.miladex.pratidin.R;

public final class ViewPagerBinding extends BaseBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public ViewPagerBinding(View v) {
        this(v, e_2.y(v, 2, null, viewsWithIds));
    }

    private ViewPagerBinding(View v, Object[] bindings) {
        super(null, v);

        ViewPager2 viewPager = (ViewPager2) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);

        v.setTag(R.id.dataBinding, this);

        w();
    }

    static {
        viewsWithIds.put(R.id.view_pager, 1);
    }

    @Override
    public void s() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void w() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        z();
    }
}
