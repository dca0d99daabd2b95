// Stand-in for Material's SideSheetBehavior (members as the app calls them): i = drag helper,
// h = state (2 = settling), s(int) = setStateInternal.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void s(int state) {
        // Tells no state callbacks, unlike Material's, which reports each state change to them.
        h = state;
        if (i != null) {
            i.view.setVisibility(state == 5 ? 4 : 0);
        }
    }
}
