/*
 * Binds the gallery layout, a ViewPager with backward, forward and cross image buttons, into
 * GalleryBindingBase. Five slots are mapped through viewsWithIds and reordered into the base
 * constructor's parameter order, and the root is tagged with this binding. No data is bound: w()
 * sets mDirtyFlags to 1 and calls z(), s() clears the flags, and v() reports whether they are
 * nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.viewpager.widget.ViewPager;

import com.miladex.pratidin.R;

public final class GalleryBinding extends GalleryBindingBase {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so v() is true until the first s().
     */
    public long mDirtyFlags = -1L;

    public GalleryBinding(View v) {
        // Five slots: the root at 0 and the four mapped ids at 1 to 4.
        this(v, e_2.y(v, 5, null, viewsWithIds));
    }

    private GalleryBinding(View v, Object[] bindings) {
        // Slots 2, 4, 3 and 1 fill backward, cross, forward and pager, so crossButton is slot 4
        // and forwardButton is slot 3.
        super(null, v,
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (ViewPager) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // This keyed dataBinding tag is separate from the plain tag cleared just above.
        v.setTag(R.id.dataBinding, this);

        // Marks the new binding pending, so v() stays true until the first s().
        w();
    }

    static {
        // Each slot here must match the index cast in the constructor.
        viewsWithIds.put(R.id.pager, 1);
        viewsWithIds.put(R.id.backwardButton, 2);
        viewsWithIds.put(R.id.forwardButton, 3);
        viewsWithIds.put(R.id.crossButton, 4);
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
