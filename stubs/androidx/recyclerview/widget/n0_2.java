// Stand-in for androidx RecyclerView.ItemDecoration (a = getItemOffsets without the State argument).
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public abstract class n0_2 {
    public void a(Rect outRect, View view, RecyclerView parent) {
        outRect.setEmpty();
    }

    public void onDraw(Canvas canvas, RecyclerView parent) {
    }
}
