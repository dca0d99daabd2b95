/*
 * Wraps one online-section row, keeping only its arrow image and root layout from a four-slot
 * array produced by y; the border and text in slots 1 and 2 are never kept as fields. The
 * constructor tags the view with this binding and calls w to mark it dirty, and s just clears the
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miladex.pratidin.R;

public final class OnlineItemBinding extends OnlineItemBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_border, 1);
        sViewsWithIds.put(R.id.online_text, 2);
        sViewsWithIds.put(R.id.online_arrow, 3);
    }

    public OnlineItemBinding(View view) {
        this(view, y(view, 4, null, sViewsWithIds));
    }

    private OnlineItemBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[3], (ConstraintLayout) bindings[0]);
        // The -1 marks every bit dirty only until w, at the end of the constructor, replaces it
        // with 1.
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
