/*
 * Binds the category sheet layout: it maps the root, toolbar, recycler view and update button into
 * slots, passes the recycler view and toolbar to CategoryListBinding, and tags the root with
 * itself. No data is bound, so s(), v() and w() only manage mDirtyFlags under the instance lock.
 * w() marks the binding pending and then calls z(), and the constructor runs it once at the end.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.miladex.pratidin.R;

public final class CategorySheetBinding extends CategoryListBinding {

    /**
     * Maps each view id to its slot; slot 0 is the root and has no entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so v() is true until the first s().
     */
    public long mDirtyFlags = -1L;

    public CategorySheetBinding(View v) {
        // Four slots, 0 to 3: the root, toolbar, recycler view and update button.
        this(v, e_2.y(v, 4, null, viewsWithIds));
    }

    private CategorySheetBinding(View v, Object[] bindings) {
        // Slots 2 then 1 are passed to fit the recyclerView, toolbar parameter order.
        super(null, v,
                (RecyclerView) bindings[2],
                (Toolbar) bindings[1]);

        // The update button is cast from slot 3 but kept only as a local.
        Button updateBtn = (Button) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag(null);

        // The keyed dataBinding tag is separate from the plain tag cleared just above, so clearing
        // one leaves the other in place.
        v.setTag(R.id.dataBinding, this);

        w();
    }

    static {
        // Each slot here must match the index cast in the constructor.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.category_recycler_view, 2);
        viewsWithIds.put(R.id.updateBtn, 3);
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
