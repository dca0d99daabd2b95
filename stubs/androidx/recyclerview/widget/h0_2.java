// Stand-in for androidx RecyclerView.AdapterDataObservable: tells the RecyclerViews showing an adapter to rebind.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public class h0_2 {
    final List<RecyclerView> views = new ArrayList<>();

    /** notifyChanged: every row is bound again. */
    public void b() {
        for (RecyclerView v : new ArrayList<>(views)) v.dataChanged();
    }

    /** notifyItemChanged(position) */
    public void c(int position) {
        for (RecyclerView v : new ArrayList<>(views)) v.itemChanged(position);
    }
}
