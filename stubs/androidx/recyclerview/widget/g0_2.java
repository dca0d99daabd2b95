// Stand-in for androidx RecyclerView.Adapter with the members the code calls (a, c, d, e), bridged to the real names.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class g0_2 extends RecyclerView.Adapter {
    /** getItemCount */
    public abstract int a();

    /** getItemViewType */
    public int c(int position) {
        return 0;
    }

    /** onBindViewHolder */
    public abstract void d(f1_2 holder, int position);

    /** onCreateViewHolder (the parent is always the RecyclerView) */
    public abstract f1_2 e(RecyclerView parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        d((f1_2) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return e((RecyclerView) parent, viewType);
    }
}
