// Stand-in for androidx RecyclerView (members as the app calls them): creates, binds and lays out
// every row of its adapter in a line (vertical or horizontal per its LinearLayoutManager) and scrolls over them.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    Adapter adapter;
    LinearLayoutManager layout;
    final List<n0_2> decorations = new ArrayList<>();
    final List<t0_2> scrollListeners = new ArrayList<>();
    final List<ViewHolder> holders = new ArrayList<>();
    boolean dirty;
    int content, laidOutCount = -1, slop;
    float last;
    boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter a) {
        if (adapter != null) adapter.a.views.remove(this);
        adapter = a;
        if (a != null) a.a.views.add(this);
        removeAllViews();
        holders.clear();
        dataChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        layout = manager;
        // Reassigns a manager that is already attached elsewhere; the real setLayoutManager throws
        // IllegalArgumentException for that.
        manager.rv = this;
        dataChanged();
    }

    /** A size hint for the real widget's layout shortcuts; this one always measures its rows. */
    public void setHasFixedSize(boolean fixed) {
    }

    public void addItemDecoration(n0_2 decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public void i(n0_2 decoration) {
        addItemDecoration(decoration);
    }

    public void addOnScrollListener(t0_2 listener) {
        scrollListeners.add(listener);
    }

    /** Brings the row at position to the start edge (at once if laid out, else at the next layout). */
    public void scrollToPosition(int position) {
        if (layout == null) return;
        layout.x = position;
        // Offset 0 pins the row to the start edge; the real LinearLayoutManager scrolls only as
        // far as needed to bring the row into view.
        layout.y = 0;
        if (!dirty && isLaidOut()) applyPending(); else requestLayout();
    }

    boolean vertical() {
        return layout == null || layout.orientation == LinearLayoutManager.VERTICAL;
    }

    void dataChanged() {
        dirty = true;
        requestLayout();
        invalidate();
    }

    void itemChanged(int position) {
        if (!dirty && adapter != null && position < holders.size() && holders.get(position).type == adapter.getItemViewType(position)) {
            adapter.onBindViewHolder(holders.get(position), position);
            requestLayout();
        } else {
            dataChanged();
        }
    }

    /** Makes the children match the adapter: one bound holder per position, reused while its view type fits. */
    void populate() {
        dirty = false;
        int n = adapter == null || layout == null ? 0 : adapter.getItemCount();
        for (int p = 0; p < n; p++) {
            int type = adapter.getItemViewType(p);
            ViewHolder h = p < holders.size() ? holders.get(p) : null;
            if (h == null || h.type != type) {
                if (h != null) removeViewInLayout(h.itemView);
                h = adapter.onCreateViewHolder(this, type);
                h.type = type;
                ViewGroup.LayoutParams lp = h.itemView.getLayoutParams();
                q0_2 q = lp instanceof q0_2 ? (q0_2) lp : lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp);
                q.a = h;
                addViewInLayout(h.itemView, p, q, true);
                if (p < holders.size()) holders.set(p, h); else holders.add(h);
            }
            h.position = p;
            adapter.onBindViewHolder(h, p);
        }
        while (holders.size() > n) {
            ViewHolder h = holders.remove(holders.size() - 1);
            h.position = -1;
            removeViewInLayout(h.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (dirty) populate();
        boolean v = vertical();
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int total = 0, cross = 0;
        Rect t = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            q0_2 lp = (q0_2) c.getLayoutParams();
            lp.insets.setEmpty();
            for (n0_2 d : decorations) {
                t.setEmpty();
                d.a(t, c, this);
                lp.insets.left += t.left; lp.insets.top += t.top; lp.insets.right += t.right; lp.insets.bottom += t.bottom;
            }
            int iw = lp.insets.left + lp.insets.right, ih = lp.insets.top + lp.insets.bottom;
            measureChildWithMargins(c, v ? widthSpec : free, iw, v ? free : heightSpec, ih);
            int w = c.getMeasuredWidth() + iw + lp.leftMargin + lp.rightMargin;
            int h = c.getMeasuredHeight() + ih + lp.topMargin + lp.bottomMargin;
            total += v ? h : w;
            cross = Math.max(cross, v ? w : h);
        }
        content = total + (v ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight());
        cross += v ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(v ? cross : content, widthSpec), resolveSize(v ? content : cross, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean v = vertical();
        int pos = v ? getPaddingTop() : getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            q0_2 lp = (q0_2) c.getLayoutParams();
            int left = v ? getPaddingLeft() + lp.insets.left + lp.leftMargin : pos + lp.insets.left + lp.leftMargin;
            int top = v ? pos + lp.insets.top + lp.topMargin : getPaddingTop() + lp.insets.top + lp.topMargin;
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
            pos = v ? c.getBottom() + lp.bottomMargin + lp.insets.bottom : c.getRight() + lp.rightMargin + lp.insets.right;
        }
        // Scrolling here moves the View scroll offset over rows laid out once in content
        // coordinates, whereas the real widget keeps its scroll offsets at zero and moves the
        // children.
        if (!applyPending()) scrollTo(getScrollX(), getScrollY());
        // Listeners get (0, 0) only when the row count changes; the real widget sends it whenever
        // a layout changes the visible item range.
        if (laidOutCount != holders.size()) {
            laidOutCount = holders.size();
            for (t0_2 s : new ArrayList<>(scrollListeners)) s.b(this, 0, 0);
        }
    }

    /** Scrolls to the manager's pending position (x, offset y) or restored anchor (z), once rows exist. */
    boolean applyPending() {
        if (layout == null || holders.isEmpty()) return false;
        int p = layout.x != -1 ? layout.x : layout.z != null ? layout.z.m : -1;
        int offset = layout.x != -1 && layout.y != Integer.MIN_VALUE ? layout.y : 0;
        layout.x = -1;
        layout.y = Integer.MIN_VALUE;
        layout.z = null;
        if (p < 0 || p >= holders.size()) return false;
        View c = holders.get(p).itemView;
        q0_2 lp = (q0_2) c.getLayoutParams();
        if (vertical()) scrollTo(0, c.getTop() - lp.topMargin - lp.insets.top - getPaddingTop() - offset);
        else scrollTo(c.getLeft() - lp.leftMargin - lp.insets.left - getPaddingLeft() - offset, 0);
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Clamped to 0..content minus the viewport, e.g. content 1000, height 400, y 900 gives
        // 600; the real RecyclerView ignores scrollTo and only logs a warning.
        if (vertical()) super.scrollTo(0, Math.max(0, Math.min(y, content - getHeight())));
        else super.scrollTo(Math.max(0, Math.min(x, content - getWidth())), 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (t0_2 s : new ArrayList<>(scrollListeners)) s.b(this, l - oldl, t - oldt);
    }

    @Override
    protected int computeVerticalScrollRange() {
        return vertical() ? content : getHeight();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return vertical() ? getWidth() : content;
    }

    /** Position of the last row whose bounds reach into the visible window, or -1. */
    int lastVisible() {
        boolean v = vertical();
        int start = v ? getScrollY() : getScrollX(), end = start + (v ? getHeight() : getWidth());
        for (int i = holders.size() - 1; i >= 0; i--) {
            View c = holders.get(i).itemView;
            if ((v ? c.getTop() : c.getLeft()) < end && (v ? c.getBottom() : c.getRight()) > start) return i;
        }
        return -1;
    }

    int firstVisible() {
        boolean v = vertical();
        int start = v ? getScrollY() : getScrollX();
        for (int i = 0; i < holders.size(); i++) {
            View c = holders.get(i).itemView;
            if ((v ? c.getBottom() : c.getRight()) > start) return i;
        }
        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return drag(e) && dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return true;
    }

    /** Follows a finger: past the touch slop, the content moves with it. */
    boolean drag(MotionEvent e) {
        float p = vertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last = p;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(p - last) > slop) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    int d = (int) (last - p);
                    if (vertical()) scrollBy(0, d); else scrollBy(d, 0);
                    last = p;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release only ends the drag; the real widget flings with the release velocity.
                dragging = false;
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (n0_2 d : decorations) d.onDraw(canvas, this);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        // Only the first visible position is kept, so restore puts that row at the start edge; the
        // real manager also saves the anchor's pixel offset.
        state.putInt("anchor", firstVisible());
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle b = (Bundle) state;
        super.onRestoreInstanceState(b.getParcelable("super"));
        // Without a layout manager the saved anchor is dropped; the real widget holds it until
        // setLayoutManager.
        if (layout != null) {
            layout.z = new y_2();
            layout.z.m = b.getInt("anchor");
            requestLayout();
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof q0_2;
    }

    @Override
    protected q0_2 generateDefaultLayoutParams() {
        return new q0_2(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public q0_2 generateLayoutParams(AttributeSet attrs) {
        return new q0_2(getContext(), attrs);
    }

    @Override
    protected q0_2 generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new q0_2((MarginLayoutParams) p) : new q0_2(p);
    }

    /** Adapter with the real member names; g0_2 is the same role under the names the code calls. */
    public abstract static class Adapter {
        public final h0_2 a = new h0_2();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            a.b();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1, type;

        public ViewHolder(View itemView) {
            // A null itemView is accepted; the real constructor throws IllegalArgumentException.
            this.itemView = itemView;
        }

        /** The adapter position this holder was last bound to (-1 when not in the list). */
        public final int c() {
            return position;
        }
    }
}
