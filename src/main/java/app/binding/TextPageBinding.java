/*
 * Wraps one text page, keeping its live text view and toolbar from a five-slot array produced by
 * y; the scroll view and progress bar in slots 2 and 4 are never kept as fields. The constructor
 * clears the root's tag, stores this binding and calls w; s only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miladex.pratidin.R;
import com.miladex.pratidin.library.LiveTextView;

public final class TextPageBinding extends TextPageBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public TextPageBinding(View view) {
        this(view, y(view, 5, null, sViewsWithIds));
    }

    private TextPageBinding(View view, Object[] bindings) {
        // Slot 3 is the text view and slot 1 the toolbar, matching the base parameter order rather
        // than slot order.
        super(null, view, (LiveTextView) bindings[3], (Toolbar) bindings[1]);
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
