// Stand-in for androidx RecyclerView.LayoutParams under the name the code calls (a = the row's holder).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class q0_2 extends ViewGroup.MarginLayoutParams {
    public RecyclerView.ViewHolder a;
    /** The decorations' offsets around the row, summed at measure time. */
    final Rect insets = new Rect();

    public q0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public q0_2(int width, int height) {
        super(width, height);
    }

    public q0_2(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public q0_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
