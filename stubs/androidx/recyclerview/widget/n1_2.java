// Stand-in for androidx StaggeredGridLayoutManager.Span (f owner, a views, e = findOneVisibleChild).
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class n1_2 {
    public StaggeredGridLayoutManager f;
    public ArrayList a = new ArrayList();

    /** Adapter position of the first view in a[from..to) that is (completely, or partly if accepted) visible, or -1. */
    public int e(int from, int to, boolean completelyVisible, boolean acceptPartial) {
        for (int i = from, step = to > from ? 1 : -1; i != to; i += step) {
            View v = (View) a.get(i);
            ViewGroup p = (ViewGroup) v.getParent();
            int top = v.getTop() - p.getScrollY(), bottom = v.getBottom() - p.getScrollY();
            // Only vertical, unpadded bounds are checked; the real Span uses the layout manager's
            // orientation and padding.
            boolean full = top >= 0 && bottom <= p.getHeight(), part = top < p.getHeight() && bottom > 0;
            if (completelyVisible ? full || acceptPartial && part : part) return ((q0_2) v.getLayoutParams()).a.c();
        }
        return -1;
    }
}
