/*
 * Wraps one inflated category screen, keeping typed references to its toolbar, list and progress
 * bar plus a dirty flag. The public constructor gets a slot array from y; the private one casts
 * slots into the base fields, stores this binding on the view and calls w to mark it dirty. s then
 * only clears the flag, because no values are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.miladex.pratidin.R;

public final class CategoryBinding extends CategoryBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.category_recycler_view, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public CategoryBinding(View view) {
        // Size 4 is the root in slot 0 plus the three ids mapped above.
        this(view, y(view, 4, null, sViewsWithIds));
    }

    private CategoryBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[2], (ProgressBar) bindings[3], (Toolbar) bindings[1]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public final void s() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
