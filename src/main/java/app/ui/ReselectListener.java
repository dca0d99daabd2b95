/*
 * Registers an empty reselect handler, so a second tap on the current bottom-bar tab does nothing;
 * the constructor keeps nothing.
 */
package app.ui;

import android.view.MenuItem;

import navview.NavBarView;

/** Bottom-bar reselect: the tab already shown stays as it is (no reload). */
public final class ReselectListener implements NavBarView.OnItemReselectedListener {
    public ReselectListener(int kind) {
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
    }
}
