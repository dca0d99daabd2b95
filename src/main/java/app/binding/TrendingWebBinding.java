/*
 * Wraps the trending web card, passing its progress bar and web view to WebViewLoadingBinding from
 * a three-slot array produced by y; slot 0 here is a CardView, not a ConstraintLayout. The
 * constructor stores this binding on the view and calls w to mark it dirty. s clears the flag
 * without binding values, leaving v false until w runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.miladex.pratidin.R;

public final class TrendingWebBinding extends WebViewLoadingBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trendingWebView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    public TrendingWebBinding(View view) {
        this(view, y(view, 3, null, sViewsWithIds));
    }

    private TrendingWebBinding(View view, Object[] bindings) {
        super(null, view, (ProgressBar) bindings[2], (WebView) bindings[1]);
        mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public final void s() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean v() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void w() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        z();
    }
}
