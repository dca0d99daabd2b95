/*
 * Binding for a layout with a progress bar in slot 1 and a rewind image in slot 2. The constructor
 * casts both into local variables, so neither is kept as a field. It clears the root tag and
 * attaches itself to the root view. Nothing is bound, so w() and s() only set and clear the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.miladex.pratidin.R;

public final class RewindBinding extends RewindBaseBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public RewindBinding(View v) {
        this(v, e_2.y(v, 3, null, viewsWithIds));
    }

    private RewindBinding(View v, Object[] bindings) {
        super(null, v);

        ProgressBar progressBar = (ProgressBar) bindings[1];
        ImageView rewind = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);

        v.setTag(R.id.dataBinding, this);

        w();
    }

    static {
        viewsWithIds.put(R.id.progressBar, 1);
        viewsWithIds.put(R.id.rewind, 2);
    }

    @Override
    public void s() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        z();
    }

}
