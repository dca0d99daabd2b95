// Stand-in for androidx ViewDragHelper's settling: each continueSettling() moves the view up to `step` px
// toward targetLeft and tells whether it is still settling.
package drag;

import android.view.View;

public class DragHelper {
    public final View view;
    public int targetLeft;
    public int step = 48;

    public DragHelper(View view) {
        this.view = view;
    }

    /**
     * Moves in fixed steps with no Scroller and takes no deferCallbacks flag, unlike
     * ViewDragHelper.
     */
    public boolean continueSettling() {
        int dx = targetLeft - view.getLeft();
        view.offsetLeftAndRight(Math.abs(dx) <= step ? dx : Integer.signum(dx) * step);
        return view.getLeft() != targetLeft;
    }
}
