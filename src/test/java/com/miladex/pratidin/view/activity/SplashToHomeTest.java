package com.miladex.pratidin.view.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.view.NewsStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testing.AppRule;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The start: the splash moves on to HomeActivity, which shows its toolbar, drawer and bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class SplashToHomeTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void splashOpensHomeWithToolbarDrawerAndBottomBar() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppRule.until(splash::isFinishing, 10000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ViewGroup toolbar = home.binding.mainContent.toolbar;
        assertEquals("Pratidin", home.binding.mainContent.toolbar.getTitle().toString());
        View drawer = home.binding.drawerLayout.e(Gravity.START);
        assertFalse(DrawerLayout.n(drawer));
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(DrawerLayout.n(drawer));
        List<String> tabs = new ArrayList<>();
        ViewGroup bar = home.binding.mainContent.bottomNavView;
        for (int i = 0; i < bar.getChildCount(); i++) {
            tabs.add(((TextView) bar.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("Home", "Latest", "Most Read", "Favourites", "My News"), tabs);
        // The start sends the messaging token once; the server's answer marks it pushed.
        assertTrue(AppRule.until(() -> NewsStore.getInstance().prefs.getBoolean("is_token_pushed", false), 10000));
    }
}
