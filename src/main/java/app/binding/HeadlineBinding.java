/*
 * Binds the headline layout by mapping seven view slots and handing slots 1 to 4 to the base
 * fields, whose tags are then cleared. w() sets flag 2 and calls z(). s() takes and clears the
 * flags under the lock and, when bit 1 or 2 is set, passes null to every bound text and image
 * view. v() reports pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.BindingAdapters;

import com.miladex.pratidin.R;

public final class HeadlineBinding extends HeadlineBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Slots 5 and 6 are layout-only views; slot 0 is the root card and slots 1 to 4 are the
        // base-class views.
        viewIds.put(R.id.mainHolder, 5);
        viewIds.put(R.id.bottom_layer, 6);
    }

    public HeadlineBinding(View root) {
        // Map the layout's views once and hand them to the constructor below.
        this(root, androidx.databinding.e_2.y(root, 7, null, viewIds));
    }

    private HeadlineBinding(View root, Object[] bindings) {
        // Slot order differs from parameter order: title is slot 4, subtitle 3, image 1 and footer
        // 2.
        super(null, root, (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        View bottomLayer = (View) bindings[6];
        ConstraintLayout mainHolder = (ConstraintLayout) bindings[5];
        ((CardView) bindings[0]).setTag(null);
        this.footerText.setTag(null);
        this.imageView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public final void s() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 covers flags 1 and 2, so after w() sets 2 the first s() binds, and a second s()
        // with no new w() skips, since the flags were cleared to 0.
        if ((flags & 3) != 0) {
            com.bumptech.glide.d_2.t(this.footerText, null);
            BindingAdapters.loadImage(this.imageView, null);
            com.bumptech.glide.d_2.t(this.subtitleText, null);
            com.bumptech.glide.d_2.t(this.titleText, null);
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
