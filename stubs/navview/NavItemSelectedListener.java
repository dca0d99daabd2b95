// Stand-in for NavigationView.OnNavigationItemSelectedListener and NavigationBarView.OnItemSelectedListener.
package navview;

import android.view.MenuItem;

public interface NavItemSelectedListener {
    /** True to show the item as selected. */
    boolean onNavigationItemSelected(MenuItem item);
}
