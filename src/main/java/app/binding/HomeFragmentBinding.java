/*
 * Concrete binding for the home layout. viewsWithIds maps three view ids to slots 1 to 3 of the
 * array that e_2.y fills, and the private constructor casts those slots into HomeBaseBinding's
 * fields. w() marks the binding dirty. There are no variables to bind, so s() only clears the
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miladex.pratidin.R;

public final class HomeFragmentBinding extends HomeBaseBinding {

    /**
     * Filled once in the static block; slot 0, the root layout, has no entry here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public HomeFragmentBinding(View v) {
        this(v, e_2.y(v, 4, null, viewsWithIds));
    }

    private HomeFragmentBinding(View v, Object[] bindings) {
        // Slot order follows viewsWithIds: 1 is the swipe layout, 2 the recycler view and 3 the
        // progress bar. The constructor passes them in a different order.
        super(null, v, (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1],
                (ProgressBar) bindings[3]);

        this.rootLayout.setTag(null);

        v.setTag(R.id.dataBinding, this);

        w();
    }

    static {
        viewsWithIds.put(R.id.home_swipe_layout, 1);
        viewsWithIds.put(R.id.home_recycler_view, 2);
        viewsWithIds.put(R.id.progressBar, 3);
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
