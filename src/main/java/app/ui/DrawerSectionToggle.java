/*
 * Opens or closes one of the home drawer's two edition lists when its header is tapped, and turns
 * that header's arrow to match; any kind other than 0 picks the print list.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.miladex.pratidin.view.activity.HomeActivity;

/** Drawer section header tap: kind 0 opens or closes the online edition list, kind 1 the print one. */
public final class DrawerSectionToggle implements View.OnClickListener {
    private final HomeActivity activity;
    private final int kind;

    public DrawerSectionToggle(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        View list = kind == 0 ? activity.binding.onlineRecyclerView : activity.binding.printRecyclerView;
        ImageView arrow = kind == 0 ? activity.binding.onlineItem.arrowImage : activity.binding.printItem.arrowImage;
        // Any visibility other than VISIBLE counts as closed, so an INVISIBLE list is opened too;
        // the arrow points at 90 degrees when open and 0 when closed.
        boolean open = list.getVisibility() != View.VISIBLE;
        list.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setRotation(open ? 90f : 0f);
    }
}
