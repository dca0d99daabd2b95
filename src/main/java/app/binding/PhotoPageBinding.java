/*
 * Wraps one photo page, keeping its pagination text, gesture photo view, progress bar and title
 * from a five-slot array produced by y. The constructor casts slots 1 to 4 straight into the
 * matching base parameters, clears the root's tag, stores this binding and calls w. s clears the
 * dirty flag without binding anything, and v reports true until then.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.miladex.pratidin.R;

public final class PhotoPageBinding extends PhotoPageBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pagination, 1);
        sViewsWithIds.put(R.id.photo, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public PhotoPageBinding(View view) {
        this(view, y(view, 5, null, sViewsWithIds));
    }

    private PhotoPageBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (GestureImageView) bindings[2], (ProgressBar) bindings[3],
                (TextView) bindings[4]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This keyed tag is stored apart from the plain tag cleared just above, so the two calls
        // do not overwrite each other.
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
