/*
 * Tests HomeActivity's navigation and settings. The drawer opens from the toolbar toggle, and back
 * closes it before anything else. Drawer rows and bottom-bar items switch the NavHostFragment's
 * shown fragment and keep the bar's checked item in step. The online and print category lists
 * start collapsed under toggling headers. The theme switch is stored in NewsStore and recreates
 * the activity. The FCM token is sent to the test server once, and Remote Config is set up at
 * start.
 */
package com.miladex.pratidin.view.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.miladex.pratidin.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.view.NewsStore;
import server.NewsServer;
import testing.AppRule;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule public final AppRule app = new AppRule();

    /**
     * Returns the first direct child of group of the given type whose text matches. A null text
     * matches any child, and a non-null text assumes the child is a TextView. It throws when
     * nothing matches, so a missing view fails the test with its type and text.
     */
    static View child(ViewGroup group, Class<?> type, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) {
                return v;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + text);
    }

    public static Fragment shown(HomeActivity a) {
        // The shown fragment is found by asking the host fragment's child manager for the host's
        // own container id.
        NavHostFragment host = (NavHostFragment) a.q().C(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().C(host.getId());
    }

    @Test
    public void toggleOpensDrawerBackClosesItFirstAndItsRowsNavigate() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View drawer = a.binding.navView;
        assertNotEquals(View.VISIBLE, drawer.getVisibility());
        // The toolbar's only ImageButton is the drawer toggle.
        child(a.binding.mainContent.toolbar, ImageButton.class, null).performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // Back with the drawer open must only close it, leaving the activity running.
        a.onBackPressed();
        assertNotEquals(View.VISIBLE, drawer.getVisibility());
        assertFalse(a.isFinishing());

        child(a.binding.mainContent.toolbar, ImageButton.class, null).performClick();
        // Choosing a drawer row also closes the drawer and checks the matching bottom-bar item.
        child(a.binding.navView, TextView.class, "Most Read").performClick();
        assertNotEquals(View.VISIBLE, drawer.getVisibility());
        assertEquals("MostReadNewsFragment", shown(a).getClass().getSimpleName());
        assertTrue(a.binding.mainContent.bottomNavView.getMenu().findItem(R.id.navigation_most_read).isChecked());
    }

    @Test
    public void bottomBarSwapsTheTabs() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("HomeFragment", shown(a).getClass().getSimpleName());
        String[] tabs = {"HomeFragment", "LatestNewsFragment", "MostReadNewsFragment", "FavNewsFragment", "OwnNewsFragment"};
        ViewGroup bar = a.binding.mainContent.bottomNavView;
        // Index i of the bar's children matches tabs[i] and menu item i. The loop ends on 0 to
        // show that returning to the first tab works too.
        for (int i : new int[] {1, 2, 3, 4, 0}) {
            bar.getChildAt(i).performClick();
            assertEquals(tabs[i], shown(a).getClass().getSimpleName());
            assertTrue(a.binding.mainContent.bottomNavView.getMenu().getItem(i).isChecked());
        }
    }

    @Test
    public void categoryListsStartCollapsedHeadersToggleThemAndRowsOpenTheCategory() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView online = a.binding.onlineRecyclerView, print = a.binding.printRecyclerView;
        assertTrue(AppRule.until(() -> online.getAdapter() != null && print.getAdapter() != null, 10000));
        // The test data has 5 online and 3 print categories, both hidden until their header is
        // tapped.
        assertEquals(5, online.getAdapter().getItemCount());
        assertEquals(3, print.getAdapter().getItemCount());
        assertEquals(View.GONE, online.getVisibility());
        assertEquals(View.GONE, print.getVisibility());

        // A header tap shows its list and turns the arrow to 90 degrees, leaving the other list
        // collapsed. A second tap hides it and turns the arrow back to 0.
        a.binding.onlineItem.root.performClick();
        assertEquals(View.VISIBLE, online.getVisibility());
        assertEquals(90f, a.binding.onlineItem.arrowImage.getRotation(), 0f);
        assertEquals(View.GONE, print.getVisibility());
        a.binding.onlineItem.root.performClick();
        assertEquals(View.GONE, online.getVisibility());
        assertEquals(0f, a.binding.onlineItem.arrowImage.getRotation(), 0f);

        a.binding.printItem.root.performClick();
        assertEquals(View.VISIBLE, print.getVisibility());
        // The list was just made visible. Measuring it lets its 3 rows be laid out so one can be
        // clicked.
        print.measure(0, 0);
        assertEquals(3, print.getChildCount());
        // The first print row opens CategoryNewsActivity with that category's id and title.
        print.getChildAt(0).findViewById(R.id.allViewBtn).performClick();
        Intent next = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(CategoryNewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("category_id"));
        assertEquals("প্রথম পাতা", next.getStringExtra("category_title"));
    }

    @Test
    public void themeSwitchStoresTheChoiceAndRecreatesInTheNewTheme() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity a = c.get();
        // With nothing stored the app starts dark and the switch is checked.
        assertEquals(R.style.DarkTheme, (int) shadowOf(a).callGetThemeResId());
        assertTrue(a.binding.themeUpdate.isChecked());

        // Flipping the switch stores is_dark as true, yet the theme becomes AppTheme. The
        // controller then holds a recreated activity.
        a.binding.themeUpdate.performClick();
        AppRule.idle(100);
        assertTrue(NewsStore.getInstance().prefs.getBoolean("is_dark", false));
        HomeActivity b = c.get();
        assertNotSame(a, b);
        assertEquals(R.style.AppTheme, (int) shadowOf(b).callGetThemeResId());
        assertFalse(b.binding.themeUpdate.isChecked());
        // Screens opened later follow the stored choice as well.
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class,
                new Intent().putExtra("news_id", "101")).setup().get();
        assertEquals(R.style.AppTheme, (int) shadowOf(details).callGetThemeResId());

        b.binding.themeUpdate.performClick();
        AppRule.idle(100);
        assertFalse(NewsStore.getInstance().prefs.getBoolean("is_dark", true));
        assertEquals(R.style.DarkTheme, (int) shadowOf(c.get()).callGetThemeResId());
    }

    @Test
    public void aStoredTokenIsPushedOnce() {
        NewsServer server = new NewsServer();
        System.setProperty("api.base.url", server.start(0));
        try {
            // commit() writes at once, so the value is there before HomeActivity starts.
            NewsStore.getInstance().prefs.edit().putString("fcm_token", "stored-token").commit();
            Robolectric.buildActivity(HomeActivity.class).setup();
            assertTrue(AppRule.until(() -> NewsStore.getInstance().prefs.getBoolean("is_token_pushed", false), 10000));
            assertEquals("[stored-token]", server.tokens().toString());
            // A second start finds is_token_pushed set and sends nothing more.
            Robolectric.buildActivity(HomeActivity.class).setup();
            AppRule.idle(1000);
            assertEquals(1, server.tokens().size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void withoutATokenOneIsFetchedStoredAndPushed() {
        NewsServer server = new NewsServer();
        System.setProperty("api.base.url", server.start(0));
        try {
            // With no stored token, start-up obtains one, stores it under fcm_token and sends
            // exactly that value.
            Robolectric.buildActivity(HomeActivity.class).setup();
            assertTrue(AppRule.until(() -> NewsStore.getInstance().prefs.getBoolean("is_token_pushed", false), 10000));
            String token = NewsStore.getInstance().prefs.getString("fcm_token", null);
            assertNotNull(token);
            assertEquals(java.util.List.of(token), server.tokens());
        } finally {
            server.stop();
        }
    }

    @Test
    public void remoteConfigIsFetchedAndActivated() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppRule.idle(100);
        // The settings must carry the minimum fetch interval that HomeActivity configures.
        assertEquals(10800L, a.remoteConfig.settings.minimumFetchIntervalInSeconds);
        // DispatchListener kind 0 already made the fetched set active: nothing is left to activate.
        assertEquals(false, a.remoteConfig.activate().getResult());
    }
}
