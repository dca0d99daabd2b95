/*
 * Binds the details screen, a web view with a toolbar and a progress bar, into WebPageViewBinding.
 * The constructor maps four slots, hands three views to the superclass, tags the root with itself
 * and calls w(), which sets mDirtyFlags to 1 and calls z(). v() reports pending while the flags
 * are nonzero and s() clears them, so the binding stays pending from construction until its first
 * s().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.miladex.pratidin.R;

public final class DetailsBinding extends WebPageViewBinding {

    /**
     * Maps each id to its slot and is shared by all instances; the root is slot 0 and has no
     * entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so v() is true until the first s().
     */
    public long mDirtyFlags = -1L;

    public DetailsBinding(View root) {
        // Four slots, 0 to 3: the root plus the three ids in viewsWithIds.
        this(root, e_2.y(root, 4, null, viewsWithIds));
    }

    private DetailsBinding(View root, Object[] bindings) {
        // Slots 3, 1 and 2 become progressBar, toolbar and webView to fit the super parameter
        // order.
        super(null, root, (ProgressBar) bindings[3],
                (Toolbar) bindings[1],
                (WebView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // This keyed tag is separate from the plain tag of the root cleared just above.
        root.setTag(R.id.dataBinding, this);

        w();
    }

    static {
        // Each slot must match the index cast in the constructor; this runs before any instance is
        // built.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.webView, 2);
        viewsWithIds.put(R.id.progressBar, 3);
    }


    /**
     * Nothing is bound; the flags are only cleared.
     */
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
