/*
 * Binds a card layout with a title and a details button, and its only state is the dirty flags,
 * since nothing is pushed into the views. The constructor maps the views through viewIds, tags the
 * root with this binding and calls w(), which sets the flags to 1. s() then just clears the flags,
 * and v() reports whether any flag is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.miladex.pratidin.R;

public final class HeaderCardBinding extends RewindBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        // Only the title and details button get slots, 1 and 2; slot 0 is cast to the root
        // CardView.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.headerTitle, 1);
        viewIds.put(R.id.detailsBtn, 2);
    }

    public HeaderCardBinding(View root) {
        super(null, root);
        // All bits are set here, but w() at the end of the constructor replaces this with 1.
        this.dirtyFlags = -1L;
        Object[] bindings = androidx.databinding.e_2.y(root, 3, null, viewIds);
        TextView detailsBtn = (TextView) bindings[2];
        TextView headerTitle = (TextView) bindings[1];
        ((CardView) bindings[0]).setTag(null);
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
            dirtyFlags = 1L;
        }
        z();
    }
}
