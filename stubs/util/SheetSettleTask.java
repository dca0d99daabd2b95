// Stand-in for Material SideSheetBehavior's StateSettlingTracker: posts the settle step (b_2 kind 16) once per frame.
package util;

import android.view.View;

import androidx.activity.b_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class SheetSettleTask {
    public final SideSheetBehavior behavior;
    /**
     * Held strongly, where Material's tracker keeps a weak reference and skips posting once it is
     * cleared.
     */
    public final View view;
    public boolean pending;
    public int targetState;

    public SheetSettleTask(SideSheetBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void settle(int state) {
        targetState = state;
        if (!pending) {
            pending = true;
            view.postOnAnimation(new b_2(16, this));
        }
    }
}
