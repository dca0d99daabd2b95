// Stand-in for androidx RecyclerView.OnScrollListener (b = onScrolled).
package androidx.recyclerview.widget;

public abstract class t0_2 {
    /**
     * This is abstract here, unlike RecyclerView's empty default.
     */
    public abstract void b(RecyclerView recyclerView, int dx, int dy);
}
