// Stand-in for androidx RecyclerView.ViewHolder under its renamed name.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class f1_2 extends RecyclerView.ViewHolder {
    public f1_2(View itemView) {
        super(itemView);
    }
}
