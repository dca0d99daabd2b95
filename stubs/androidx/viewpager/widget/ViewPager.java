// Stand-in for androidx ViewPager: pages side by side, the current one (and its neighbours) instantiated,
// moved by setCurrentItem or a horizontal swipe.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import pager.PageChangeListener;
import paging.BasePagerAdapter;

public class ViewPager extends ViewGroup {
    BasePagerAdapter adapter;
    int current;
    final SparseArray<Object> pages = new SparseArray<>();
    final List<PageChangeListener> listeners = new ArrayList<>();
    final int slop;
    float downX, lastX;
    boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(BasePagerAdapter a) {
        if (adapter != null) {
            for (int i = 0; i < pages.size(); i++) adapter.destroyItem(this, pages.keyAt(i), pages.valueAt(i));
        }
        pages.clear();
        adapter = a;
        current = 0;
        scrollTo(0, 0);
        populate();
        requestLayout();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != current;
        current = item;
        populate();
        // This jumps to the page with no animation, where the real pager smooth-scrolls by
        // default.
        scrollTo(item * getWidth(), 0);
        requestLayout();
        if (changed) for (PageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(item);
    }

    public void addOnPageChangeListener(PageChangeListener listener) {
        listeners.add(listener);
    }

    /** Keeps pages current-1..current+1 instantiated and drops the others. */
    void populate() {
        if (adapter == null) return;
        int n = adapter.getCount();
        for (int i = pages.size() - 1; i >= 0; i--) {
            int p = pages.keyAt(i);
            if (p < current - 1 || p > current + 1 || p >= n) {
                adapter.destroyItem(this, p, pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        for (int p = Math.max(0, current - 1); p <= Math.min(n - 1, current + 1); p++) {
            // The real ViewPager also brackets this work with startUpdate, setPrimaryItem and
            // finishUpdate calls on the adapter.
            if (pages.indexOfKey(p) < 0) pages.put(p, adapter.instantiateItem(this, p));
        }
    }

    int positionOf(View child) {
        for (int i = 0; i < pages.size(); i++) {
            if (adapter.isViewFromObject(child, pages.valueAt(i))) return pages.keyAt(i);
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int left = positionOf(c) * w + getPaddingLeft();
            c.layout(left, getPaddingTop(), left + c.getMeasuredWidth(), getPaddingTop() + c.getMeasuredHeight());
        }
        if (!dragging) scrollTo(current * w, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return swipe(e) && dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        swipe(e);
        return true;
    }

    /** Drags the pages with the finger; on release moves to the neighbour past a quarter width. */
    boolean swipe(MotionEvent e) {
        if (adapter == null || getWidth() == 0) return false;
        float x = e.getX();
        int w = getWidth();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(x - downX) > slop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    for (PageChangeListener l : listeners) l.onPageScrollStateChanged(1);
                }
                if (dragging) {
                    int sx = Math.max(0, Math.min(getScrollX() + (int) (lastX - x), (adapter.getCount() - 1) * w));
                    scrollTo(sx, 0);
                    lastX = x;
                    for (PageChangeListener l : listeners) l.onPageScrolled(sx / w, (sx % w) / (float) w);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float d = x - downX;
                    // Only the drag distance, past a quarter width, picks the page. The real pager
                    // also weighs fling velocity and animates the settle.
                    setCurrentItem(d < -w / 4f ? current + 1 : d > w / 4f ? current - 1 : current);
                    scrollTo(current * w, 0);
                    // The state goes straight from dragging (1) to idle (0); the real pager
                    // reports settling (2) in between.
                    for (PageChangeListener l : listeners) l.onPageScrollStateChanged(0);
                }
                break;
        }
        return true;
    }
}
