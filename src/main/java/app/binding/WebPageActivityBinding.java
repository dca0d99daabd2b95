/*
 * Binding for a web page screen. The toolbar, web view and progress bar ids map to slots 1 to 3,
 * and the private constructor hands them to WebPageBinding. It tags the root with itself and calls
 * w(); with no bound data, s() just resets the flags.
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

public final class WebPageActivityBinding extends WebPageBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public WebPageActivityBinding(View _root) {
        this(_root, e_2.y(_root, 4, null, viewsWithIds));
    }

    private WebPageActivityBinding(View _root, Object[] bindings) {
        // Argument order differs from slot order: the progress bar in slot 3 comes first, then the
        // toolbar in slot 1, then the web view in slot 2.
        super(null, _root,
                (ProgressBar) bindings[3],
                (Toolbar) bindings[1],
                (WebView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        _root.setTag(R.id.dataBinding, this);

        w();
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

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.webView, 2);
        viewsWithIds.put(R.id.progressBar, 3);
    }
}
