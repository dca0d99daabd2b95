/*
 * Wraps one print-section row, keeping only its arrow image and root layout out of a five-slot
 * array from y; both borders and the text in slots 1, 2 and 4 stay in the array only. The
 * constructor tags the view with this binding and calls w, so v returns true until the first s
 * call resets the flags to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miladex.pratidin.R;

public final class PrintItemBinding extends PrintItemBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_border, 1);
        sViewsWithIds.put(R.id.print_text, 2);
        sViewsWithIds.put(R.id.print_arrow, 3);
        sViewsWithIds.put(R.id.bottom_border, 4);
    }

    public PrintItemBinding(View view) {
        // Five slots: the root at 0 plus the four ids mapped above.
        this(view, y(view, 5, null, sViewsWithIds));
    }

    private PrintItemBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[3], (ConstraintLayout) bindings[0]);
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
