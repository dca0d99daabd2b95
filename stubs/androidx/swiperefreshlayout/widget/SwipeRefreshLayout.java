// Stand-in for androidx SwipeRefreshLayout: shows a spinner while refreshing; a pull down from the top of
// its content (or pull()) starts a refresh and calls the listener.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    OnRefreshListener listener;
    boolean refreshing;
    final ProgressBar spinner;
    final int slop;
    float downY;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        spinner = new ProgressBar(context);
        spinner.setVisibility(GONE);
        spinner.setTranslationZ(1);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setColorSchemeColors(int... colors) {
        // Only the first colour tints the spinner; the real SwipeRefreshLayout cycles through all
        // the colours given.
        if (colors.length > 0) spinner.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
    }

    /** What a completed pull gesture does: unless already refreshing, show the spinner and call the listener. */
    public void pull() {
        if (refreshing) return;
        setRefreshing(true);
        if (listener != null) listener.onRefresh();
    }

    /** The content can be pulled only while it is scrolled to its top. */
    boolean atTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c != spinner && c.canScrollVertically(-1)) return false;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        // isEnabled() is not checked here, unlike the real layout. The spinner also stays hidden
        // during the drag and appears only on release.
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && e.getY() - downY > slop && atTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_UP && e.getY() - downY > 64 * getResources().getDisplayMetrics().density) pull();
        return true;
    }
}
