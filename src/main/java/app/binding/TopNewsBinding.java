/*
 * Binding for a swipe-refresh news layout. The public constructor hands y the view, 6 slots and
 * sViewsWithIds, casts slots 1 to 5 into SwipeNewsBindingBase's views and tags the root with
 * itself. As in OwnNewsBindingImpl, w() sets bit 1 of mDirtyFlags and calls z(), v() reports
 * pending bits, and s() consumes them, setting favourite_bg on emptyImage when bit 1 was pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miladex.pratidin.R;
import com.bumptech.glide.c_2;

import adapter.BindingAdapters;

/**
 * Slot 0 is the ConstraintLayout root and slot 1 the empty-state image. Only slots 2 to 5 have ids
 * in sViewsWithIds.
 */
public final class TopNewsBinding extends SwipeNewsBindingBase {

    /**
     * Static, filled once and shared by all instances. It maps each layout id to its slot.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind bits. The constructor starts them at -1, and its closing w() narrows them to
     * 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_swipe_layout, 2);
        sViewsWithIds.put(R.id.top_news_recycler_view, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.no_news_warning, 5);
    }

    public TopNewsBinding(View view) {
        // 6 is the slot count, one past the highest index (5).
        this(view, y(view, 6, null, sViewsWithIds));
    }

    private TopNewsBinding(View view, Object[] bindings) {
        // The arguments follow the superclass order (image, swipe layout, text, progress bar,
        // recycler), which takes slots 1, 2, 5, 4, 3 rather than slot order. Each cast must match
        // the view actually at that slot.
        super(null, view, (AppCompatImageView) bindings[1], (SwipeRefreshLayout) bindings[2], (TextView) bindings[5],
                (ProgressBar) bindings[4], (RecyclerView) bindings[3]);
        mDirtyFlags = -1L;
        ((AppCompatImageView) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be found from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 1 so that the first s() applies favourite_bg.
        w();
    }

    /**
     * The flags are snapshotted and cleared in one lock, so a w() racing with this pass is kept
     * for the next one.
     */
    @Override
    public final void s() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // favourite_bg is applied only while bit 1 is pending, which w() sets. A second s()
        // without a w() leaves the image as it is.
        if ((flags & 1L) != 0L) {
            BindingAdapters.setImageDrawable(emptyImage, c_2.g(emptyImage.getContext(), R.drawable.favourite_bg));
        }
    }

    /**
     * True while any flag bit is set. It reads the flags under the lock that s() and w() also
     * hold.
     */
    @Override
    public final boolean v() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 1 instead of ORing, and calls z() outside the lock.
     */
    @Override
    public final void w() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        z();
    }
}
