/*
 * Binds the drawer screen, which nests three child bindings from included layouts. The constructor
 * maps ten slots through includedLayouts and sViewsWithIds and passes the views and child bindings
 * to HomeActivityBindingBase. It then checks that the header holds an imageView and links each
 * child back to this binding. s(), v() and w() fan out to the children, so the whole screen is
 * marked pending, checked and flushed together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.miladex.pratidin.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for the main drawer screen. Slots 3, 4 and 5 hold included child bindings rather than
 * views. Slot 0 is the DrawerLayout root and slot 1 a LinearLayout.
 */
public final class HomeActivityBinding extends HomeActivityBindingBase {

    public static final androidx.activity.result.d_2 includedLayouts;
    /**
     * Holds only the plain views found by id; slots 0 and 1 are the root and its LinearLayout, and
     * 3 to 5 are the included bindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 in the constructor, then replaced with 8 by w() before construction ends.
     */
    public long mDirtyFlags;

    static {
        // 10 matches the slot count passed to y in the constructor below.
        includedLayouts = new androidx.activity.result.d_2(10);
        // The slot numbers given here (3, then 4 and 5) must match the constructor casts: 3 to
        // MainContentBindingBase, 4 to OnlineItemBindingBase and 5 to PrintItemBindingBase.
        includedLayouts.B(0, new String[]{
                "activity_main"
        }, new int[]{
                3
        }, new int[]{
                R.layout.activity_main
        });
        includedLayouts.B(1, new String[]{
                "head_section", "head_section2"
        }, new int[]{
                4, 5
        }, new int[]{
                R.layout.head_section, R.layout.head_section2
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.nav_view, 6);
        sViewsWithIds.put(R.id.online_recycler_view, 7);
        sViewsWithIds.put(R.id.print_recycler_view, 8);
        sViewsWithIds.put(R.id.theme_update, 9);
    }

    public HomeActivityBinding(View view) {
        this(view, y(view, 10, includedLayouts, sViewsWithIds));
    }

    /**
     * The casts follow the slot map: 0 drawer, 3 main content, 6 nav view, 4 online item, 7 online
     * list, 5 print item, 8 print list and 9 theme switch.
     */
    private HomeActivityBinding(View view, Object[] bindings) {
        super(null, view, (DrawerLayout) bindings[0], (MainContentBindingBase) bindings[3], (NavigationView) bindings[6],
                (OnlineItemBindingBase) bindings[4], (RecyclerView) bindings[7], (PrintItemBindingBase) bindings[5],
                (RecyclerView) bindings[8], (SwitchCompat) bindings[9]);
        // Every bit is set first; the w() call at the end overwrites this with 8.
        mDirtyFlags = -1L;
        // The header layout must contain a view with id imageView
        if (bindings[2] != null) {
            // Slot 2 is the header found by id, and it is used only for this check.
            View header = (View) bindings[2];
            ImageView imageView2 = null;
            // Only the header's direct children and their subtrees are searched, and the search
            // stops at the first match. A header that is not a ViewGroup always fails the check.
            if (header instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) header;
                int childCount = group.getChildCount();
                int i = 0;
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = group.getChildAt(i);
                    // findViewById also matches the child itself when the child's own id is
                    // imageView.
                    imageView2 = (ImageView) childAt.findViewById(R.id.imageView);
                    if (imageView2 != null) {
                        break;
                    }
                    i++;
                }
            }
            // This stays null if no child holds imageView or the header has no children, and
            // construction then ends with the exception.
            if (imageView2 == null) {
                // The message carries the resource name of R.id.imageView, so the crash names the
                // missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(header.getResources().getResourceName(R.id.imageView)));
            }
        }
        ((DrawerLayout) bindings[0]).setTag(null);
        // Each included binding that is present gets a reference back to this binding.
        if (mainContent != null) {
            // The back links are set before the final w(), so each child already has its parent
            // when it is marked.
            mainContent.n = this;
        }
        ((LinearLayout) bindings[1]).setTag(null);
        if (onlineItem != null) {
            onlineItem.n = this;
        }
        if (printItem != null) {
            printItem.n = this;
        }
        view.setTag(R.id.dataBinding, this);
        w();
    }

    /**
     * Clears only this binding's flags. The three included bindings are then handled in a fixed
     * order, whatever those flags held.
     */
    @Override
    public final void s() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // These calls have no null checks, so all three included bindings must be present.
        mainContent.t();
        onlineItem.t();
        printItem.t();
    }

    /**
     * Pending if this binding's own flags are nonzero or if any included binding reports pending.
     * They are checked in that order, and the first hit returns true.
     */
    @Override
    public final boolean v() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending child keeps the whole screen pending even when this binding's own flags are
        // clear.
        if (mainContent.v()) {
            return true;
        } else if (onlineItem.v()) {
            return true;
        } else if (printItem.v()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 8 rather than 1. v() only tests for nonzero, so any nonzero value marks the binding
     * pending. The included bindings are marked after this one and before z().
     */
    @Override
    public final void w() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        mainContent.w();
        onlineItem.w();
        printItem.w();
        z();
    }
}
