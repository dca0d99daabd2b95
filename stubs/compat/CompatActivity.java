// Stand-in for androidx.appcompat.app.AppCompatActivity, with the app's own alias names.
// The action bar is the framework's, made from the toolbar (the theme must have no window action bar).
// Fragments in layouts (created by a0_2.onCreateView), either form:
//   <fragment android:id="@+id/..." android:name="fully.qualified.Fragment" [android:tag="..."] app:navGraph="@xml/nav_graph" app:defaultNavHost="true" .../>
//   <androidx.fragment.app.FragmentContainerView android:id="@+id/..." android:name="fully.qualified.Fragment" .../>
package compat;

import android.app.ActionBar;
import android.widget.Toolbar;

import androidx.fragment.app.a0_2;

public class CompatActivity extends a0_2 {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public void setActionToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public AppBar getAppBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new AppBar(bar);
    }

    /** The action bar under the app's own member names. */
    public static final class AppBar {
        final ActionBar bar;

        AppBar(ActionBar bar) {
            this.bar = bar;
        }

        public void hideTitle() {
            bar.setDisplayShowTitleEnabled(false);
        }

        public void setDisplayHomeAsUpEnabled(boolean enabled) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }

        public void showHome() {
            bar.setDisplayShowHomeEnabled(true);
        }
    }
}
