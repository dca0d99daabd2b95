// Stand-in for com.google.android.material.navigation.NavigationBarView under the name HomeActivity uses
// (the bar itself is bars.MenuBarView).
package navview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import bars.MenuBarView;

public class NavBarView extends MenuBarView {
    public interface OnItemSelectedListener extends NavItemSelectedListener {
    }

    public interface OnItemReselectedListener {
        void onNavigationItemReselected(MenuItem item);
    }

    public NavBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
