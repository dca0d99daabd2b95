// Stand-in for androidx RecyclerView.ViewHolder under the name the code calls.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class f1_2 extends RecyclerView.ViewHolder {
    public f1_2(View itemView) {
        super(itemView);
    }
}
