/*
 * Binding for a coordinator layout holding a LiveTextView and a toolbar, which viewsWithIds maps
 * to slots 1 and 2. The LiveTextView is stored in the base class, and the constructor tags the
 * root with this binding. No data is bound, so w() only sets the flag and s() only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.e_2;

import com.miladex.pratidin.R;
import com.miladex.pratidin.library.LiveTextView;

public final class LiveTextToolbarBinding extends LiveTextBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts fully set. w() in the constructor replaces it with 1, and s() resets it to 0 so that
     * v() turns false.
     */
    public long mDirtyFlags = -1L;

    public LiveTextToolbarBinding(View v) {
        this(v, e_2.y(v, 3, null, viewsWithIds));
    }

    private LiveTextToolbarBinding(View v, Object[] bindings) {
        super(null, v, (LiveTextView) bindings[1]);
        Toolbar toolbar = (Toolbar) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag(null);

        v.setTag(R.id.dataBinding, this);

        w();
    }


    static {
        viewsWithIds.put(R.id.liveTextView, 1);
        viewsWithIds.put(R.id.toolbar, 2);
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
