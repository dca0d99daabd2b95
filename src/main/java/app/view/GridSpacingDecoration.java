/*
 * Item decoration that sets each grid item's offsets from its adapter position and spanCount. The
 * first row gets no top gap and later rows get spacing on top. Horizontal spacing is shared
 * between neighbouring columns through edgeInset, which is recomputed from the RecyclerView width
 * on every call, and bottom is always 0.
 */
package app.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.q0_2;

public final class GridSpacingDecoration extends n0_2 {
    public final int spacing;
    public final int spanCount;
    public boolean pendingLeft = false;

    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public final void a(Rect rect, View view, RecyclerView recyclerView) {
        int width = recyclerView.getWidth();
        int totalWidth = recyclerView.getWidth();
        int columns = spanCount;
        int space = spacing;
        // With width 900, 3 columns and spacing 30: 900/3 - (int)((900 - 60)/3) = 300 - 280 = 20.
        final int edgeInset = totalWidth / columns - (int) ((width - (float) space * (columns - 1)) / columns);
        final int position = ((q0_2) view.getLayoutParams()).a.c();
        // Positions below spanCount are the first row, so they get no top gap.
        if (position < columns) {
            rect.top = 0;
        } else {
            rect.top = space;
        }
        int rightInset;
        // Each column's insets follow from its position alone, whatever order items are laid out
        // in. With 3 columns and spacing 30, column 0 gives right 20 and column 1 gives left 10,
        // adding up to 30. spanCount must not be zero.
        if (position % columns == 0) {
            rect.left = 0;
            rect.right = edgeInset;
            pendingLeft = true;
        } else if ((position + 1) % columns == 0) {
            pendingLeft = false;
            rect.right = 0;
            rect.left = edgeInset;
        } else if (position % columns == 1) {
            pendingLeft = false;
            rect.left = space - edgeInset;
            rightInset = space - edgeInset;
            if ((position + 2) % columns != 0) {
                rightInset = space / 2;
            }
            rect.right = rightInset;
        } else {
            rect.left = space / 2;
            rightInset = space / 2;
            if ((position + 2) % columns == 0) {
                rect.left = space / 2;
                rightInset = space - edgeInset;
            }
            rect.right = rightInset;
        }
        rect.bottom = 0;
    }
}
