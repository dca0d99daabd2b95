// Stand-in for androidx DividerItemDecoration under the name the code calls (a = the divider drawable).
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class l_2 extends n0_2 {
    public Drawable a;
    int orientation;

    public l_2(Context context) {
        this(context, 1);
    }

    l_2(Context context, int orientation) {
        this.orientation = orientation;
        TypedArray t = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        a = t.getDrawable(0);
        t.recycle();
    }

    @Override
    public void a(Rect outRect, View view, RecyclerView parent) {
        if (a == null) outRect.setEmpty();
        else if (orientation == 1) outRect.set(0, 0, 0, a.getIntrinsicHeight());
        else outRect.set(0, 0, a.getIntrinsicWidth(), 0);
    }

    /** Draws the divider in the gap after each row. */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        if (a == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View c = parent.getChildAt(i);
            q0_2 lp = (q0_2) c.getLayoutParams();
            if (orientation == 1) {
                // Ignores the child's translation, which the real decoration adds to the divider
                // position.
                int top = c.getBottom() + lp.bottomMargin;
                a.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + a.getIntrinsicHeight());
            } else {
                int left = c.getRight() + lp.rightMargin;
                a.setBounds(left, parent.getPaddingTop(), left + a.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            a.draw(canvas);
        }
    }
}
