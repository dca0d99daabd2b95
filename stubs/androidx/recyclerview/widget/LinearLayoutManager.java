// Stand-in for androidx LinearLayoutManager (members as the app calls them).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** VERTICAL or HORIZONTAL */
    final int orientation;
    RecyclerView rv;
    /** Pending scroll position and its offset from the start edge, applied at the next layout. */
    public int x = -1;
    public int y = Integer.MIN_VALUE;
    /** Pending restored state (anchor position m). */
    public y_2 z;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    /** getItemCount */
    public int A() {
        return rv == null || rv.adapter == null ? 0 : rv.adapter.getItemCount();
    }

    /** findLastVisibleItemPosition */
    public int P0() {
        return rv == null ? -1 : rv.lastVisible();
    }

    /** requestLayout */
    public void p0() {
        if (rv != null) rv.requestLayout();
    }
}
