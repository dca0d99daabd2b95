// Stand-in for androidx.appcompat ActionBarDrawerToggle.Delegate.
package compat;

import android.graphics.drawable.Drawable;

/**
 * Lacks the Delegate's theme, context and description members.
 */
public interface ToggleDelegate {
    boolean isNavigationVisible();

    void setUpIndicator(Drawable slider, int contentDescRes);
}
