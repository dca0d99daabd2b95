/*
 * Binds the main screen, with a content_home child binding in slot 1 and the header image,
 * toolbar, logo and tabs in slots 2 to 5. Each of w(), s() and v() acts on both bindings. w()
 * marks both dirty, s() clears its own flags and then calls t() on the child. v() is true if
 * either has pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.miladex.pratidin.R;
import com.google.android.material.tabs.TabLayout;

public final class MainBinding extends MainBaseBinding {

    public static final androidx.activity.result.d_2 includes;

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        includes = new androidx.activity.result.d_2(6);
        includes.B(0, new String[]{"content_home"}, new int[]{1}, new int[]{R.layout.content_home});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image_header, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.logo, 4);
        viewIds.put(R.id.tabs, 5);
    }

    public MainBinding(View root) {
        // Map the layout's views once and hand them to the constructor below.
        this(root, androidx.databinding.e_2.y(root, 6, includes, viewIds));
    }

    private MainBinding(View root, Object[] bindings) {
        // Slot 1 holds the content_home child binding rather than a view.
        super(null, root, (BaseBinding) bindings[1]);
        this.dirtyFlags = -1L;
        ImageView imageHeader = (ImageView) bindings[2];
        ImageView logo = (ImageView) bindings[4];
        TabLayout tabs = (TabLayout) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        androidx.databinding.e_2 obj = this.contentHome;
        // The child's n field is set to this binding only when slot 1 produced a child.
        if (obj != null) {
            obj.n = this;
        }
        root.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public final void s() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This binding's flags are never used to bind views, so the child's t() is the only work
        // done.
        contentHome.t();
    }

    @Override
    public final boolean v() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released, so the child is queried without holding this
        // binding's monitor.
        if (contentHome.v()) {
            return true;
        }
        return false;
    }

    @Override
    public final void w() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The child is marked dirty before z() runs for this binding.
        contentHome.w();
        z();
    }
}
