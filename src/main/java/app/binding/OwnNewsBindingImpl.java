/*
 * Concrete binding for the own-news layout. The public constructor hands y the view, a slot count
 * of 10 and sViewsWithIds, casts the returned slots into OwnNewsBinding's views and tags the root
 * with itself. Rebinding is driven by mDirtyFlags: w() sets bit 1 and calls z(), v() reports
 * whether any bit is pending, and s() takes the flags and applies newsfeed_bg to the image when
 * bit 1 was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.miladex.pratidin.R;
import com.bumptech.glide.c_2;

import adapter.BindingAdapters;

/**
 * Binding for the own-news screen (fragment_own_news). Slot 1 has no entry in sViewsWithIds,
 * while slots 2 to 9 are mapped by id.
 */
public final class OwnNewsBindingImpl extends OwnNewsBinding {

    /**
     * Static and filled once in the static block below; the same map is shared by every instance.
     * It maps each layout id to its slot index.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending rebinds. In this class it is touched outside synchronized(this) only in
     * the constructor.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.addBtn, 4);
        sViewsWithIds.put(R.id.emptyFv, 5);
        sViewsWithIds.put(R.id.tvTitle2, 6);
        sViewsWithIds.put(R.id.startBtn, 7);
        sViewsWithIds.put(R.id.top_news_recycler_view, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    public OwnNewsBindingImpl(View view) {
        // 10 is the slot count, one past the highest index (9).
        this(view, y(view, 10, null, sViewsWithIds));
    }

    private OwnNewsBindingImpl(View view, Object[] bindings) {
        // Each cast must match the view type at that index. Moving an id to another index without
        // changing the cast here fails with ClassCastException.
        super(null, view, (ConstraintLayout) bindings[5], (CardView) bindings[2], (AppCompatImageView) bindings[1],
                (ProgressBar) bindings[9], (AppCompatButton) bindings[7], (RecyclerView) bindings[8]);
        // -1 marks every bit dirty. The w() call at the end of the constructor then replaces it
        // with exactly 1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // imageView holds slot 1, so this clears the tag of the slot-1 view, just as slot 0's tag
        // is cleared on the line above.
        imageView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the root view can lead back
        // to it.
        view.setTag(R.id.dataBinding, this);
        // Queues the first bind: bit 1 is set, so the next s() applies newsfeed_bg.
        w();
    }

    /**
     * The flags are read and cleared under one lock. A w() that runs after the snapshot leaves bit
     * 1 set for the next pass instead of being lost.
     */
    @Override
    public final void s() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // newsfeed_bg is applied only while bit 1 is pending, so repeated s() calls with no w() in
        // between do not set it again.
        if ((flags & 1L) != 0L) {
            BindingAdapters.setImageDrawable(imageView, c_2.g(imageView.getContext(), R.drawable.newsfeed_bg));
        }
    }

    /**
     * Reads the flags under the same lock that s() and w() use. For example, it is true right
     * after w() (flags 1) and false after s() has cleared them to 0.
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
     * Assigns 1 rather than ORing it in, so any other bits are cleared. z() runs after the lock is
     * released.
     */
    @Override
    public final void w() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        z();
    }
}
