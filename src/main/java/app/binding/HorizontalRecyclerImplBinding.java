/*
 * Same two-slot layout as HorizontalRecyclerBinding, but built on RecyclerBaseBinding: slot 1 is
 * the RecyclerView field and slot 0 the root ConstraintLayout. w() sets flag 2 and calls z(). s()
 * clears the flags without binding anything. v() is true until s() has cleared them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.miladex.pratidin.R;

public final class HorizontalRecyclerImplBinding extends RecyclerBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.horizontal_recycler_view, 1);
    }

    public HorizontalRecyclerImplBinding(View root) {
        // Map the layout's views once and hand them to the constructor below.
        this(root, androidx.databinding.e_2.y(root, 2, null, viewIds));
    }

    private HorizontalRecyclerImplBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        // Overwritten by w() at the end of the constructor, which sets the flags to 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public final void s() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean v() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        z();
    }
}
