/*
 * Each test builds HomeActivity, switches tabs by clicking a child of the bottom bar, then takes
 * the current fragment from the nav host. The expected ids come from calling the same API
 * synchronously through ApiRepository, so the assertions follow whatever the AppRule server
 * returns. Setting "api.base.url" to DEAD makes later requests fail. That is used to check a
 * failed refresh and to show that lists restored after recreation did not come from a reload.
 */
package com.miladex.pratidin.view.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiRepository;
import app.binding.NewsItemBaseBinding;
import app.binding.SwipeNewsBindingBase;
import app.view.NewsStore;

import com.miladex.pratidin.R;
import com.miladex.pratidin.model.HomeResponse;
import com.miladex.pratidin.model.NewsItem;
import com.miladex.pratidin.view.activity.DetailsActivity;
import com.miladex.pratidin.view.activity.HomeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import testing.AppRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Latest, Most read and Favourites tabs, reached through HomeActivity's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabsTest {
    /**
     * A loopback URL that the tests switch the API to so that requests fail.
     */
    static final String DEAD = "http://127.0.0.1:9/";
    @Rule public final AppRule app = new AppRule();
    ActivityController<HomeActivity> controller;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
    }

    /** Taps bar item index (1 Latest, 2 Most read, 3 Favourites) and returns the tab's fragment. */
    <T extends Fragment> T tab(int index, Class<T> type) {
        // A negative index skips the click and returns the fragment already shown, which is needed
        // after recreate.
        if (index >= 0) {
            ((ViewGroup) controller.get().binding.mainContent.bottomNavView).getChildAt(index).performClick();
        }
        // The current tab lives in the nav host's child fragment manager under the host's own id.
        NavHostFragment host = (NavHostFragment) controller.get().q().C(R.id.nav_host_fragment_activity_main);
        return type.cast(host.getChildFragmentManager().C(host.getId()));
    }

    static List<String> ids(List<?> items) {
        List<String> ids = new ArrayList<>();
        // Every element must be a NewsItem; anything else fails with a ClassCastException.
        items.forEach(i -> ids.add(((NewsItem) i).getId()));
        return ids;
    }

    static HomeResponse server() {
        // Fetches the home response on the test thread to get the lists the tabs should show.
        return ApiRepository.fetch(ApiRepository.service().home());
    }

    static boolean rows(SwipeNewsBindingBase b, int n) {
        // The isShown check stops a hidden list that still holds stale children from passing.
        return AppRule.until(() -> b.newsRecyclerView.getChildCount() == n && b.newsRecyclerView.isShown(), 10000);
    }

    static NewsItemBaseBinding row(RecyclerView list, int i) {
        // Each row's binding is stored as a tag on the row's view under R.id.dataBinding.
        return (NewsItemBaseBinding) list.getChildAt(i).getTag(R.id.dataBinding);
    }

    @Test
    public void latestShowsRefreshesAndOpensArticle() {
        LatestNewsFragment f = tab(1, LatestNewsFragment.class);
        List<String> latest = ids(server().getLatestNews());
        assertTrue(rows(f.binding, latest.size()));
        assertEquals(latest, ids(f.adapter.items));
        assertEquals(View.GONE, f.binding.progressBar.getVisibility());

        f.binding.swipeLayout.pull();
        assertTrue(f.binding.swipeLayout.isRefreshing());
        // The refresh hits the same server, so the same ids must come back in the same order.
        assertTrue(AppRule.until(() -> !f.binding.swipeLayout.isRefreshing(), 10000));
        assertEquals(latest, ids(f.adapter.items));

        f.binding.newsRecyclerView.getChildAt(2).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(latest.get(2), next.getStringExtra("news_id"));
    }

    @Test
    public void refreshFailureStopsSpinner() {
        LatestNewsFragment f = tab(1, LatestNewsFragment.class);
        assertTrue(rows(f.binding, 10));
        // The base URL is switched only after the first 10 rows loaded. The failed refresh must
        // then hide both the list and the progress bar, and stop the spinner.
        System.setProperty("api.base.url", DEAD);
        f.binding.swipeLayout.pull();
        assertTrue(AppRule.until(() -> !f.binding.swipeLayout.isRefreshing(), 10000));
        assertEquals(View.GONE, f.binding.newsRecyclerView.getVisibility());
        assertEquals(View.GONE, f.binding.progressBar.getVisibility());
    }

    @Test
    public void bookmarkedRowShowsInFavouritesUntilUnbookmarked() {
        MostReadNewsFragment m = tab(2, MostReadNewsFragment.class);
        List<String> mostRead = ids(server().getMostRead());
        assertTrue(rows(m.binding, mostRead.size()));
        assertEquals(mostRead, ids(m.adapter.items));
        row(m.binding.newsRecyclerView, 1).bookmarkIcon.performClick();
        // The model flag changes as soon as the click happens, but the stored favourites change
        // later and are polled for. subList(1, 2) is just the second id.
        assertTrue(((NewsItem) m.adapter.items.get(1)).isSelected);
        assertTrue(AppRule.until(() -> ids(NewsStore.getInstance().getFavourites()).equals(mostRead.subList(1, 2)), 10000));

        FavNewsFragment f = tab(3, FavNewsFragment.class);
        assertTrue(rows(f.binding, 1));
        assertEquals(mostRead.subList(1, 2), ids(f.adapter.items));
        assertEquals(View.GONE, f.binding.noNewsWarning.getVisibility());
        // Unbookmarking the only favourite must empty the tab: the warning and image appear, the
        // list hides, and the store is empty.
        row(f.binding.newsRecyclerView, 0).bookmarkIcon.performClick();
        assertTrue(AppRule.until(() -> f.binding.noNewsWarning.isShown(), 10000));
        assertTrue(f.binding.emptyImage.isShown());
        assertEquals(View.GONE, f.binding.newsRecyclerView.getVisibility());
        assertTrue(NewsStore.getInstance().getFavourites().isEmpty());
    }

    @Test
    public void favouritesReloadOnResumeAndPull() {
        FavNewsFragment f = tab(3, FavNewsFragment.class);
        assertTrue(AppRule.until(() -> f.binding.noNewsWarning.isShown() && f.binding.emptyImage.isShown(), 10000));
        List<NewsItem> saved = server().getLatestNews().subList(0, 2);
        // One favourite is saved while the tab is open, and pause then resume must reload it. Two
        // are then saved, and the pull must show both, in the order they were saved.
        NewsStore.getInstance().saveFavourites(saved.subList(0, 1));
        controller.pause().resume();
        assertTrue(rows(f.binding, 1));
        NewsStore.getInstance().saveFavourites(saved);
        f.binding.swipeLayout.pull();
        assertTrue(rows(f.binding, 2));
        assertEquals(ids(saved), ids(f.adapter.items));
        assertTrue(!f.binding.swipeLayout.isRefreshing() && !f.binding.noNewsWarning.isShown());
    }

    @Test
    public void listsSurviveRecreateWithoutServer() {
        // Most read, with 7 rows, runs first and Latest, with 10 rows, second, each with its own
        // recreate.
        for (int index = 2; index > 0; index--) {
            // The base URL is reset on each pass because the previous pass left it pointing at
            // DEAD.
            System.setProperty("api.base.url", app.base());
            SwipeNewsBindingBase b = index == 1 ? tab(1, LatestNewsFragment.class).binding : tab(2, MostReadNewsFragment.class).binding;
            assertTrue(rows(b, index == 1 ? 10 : 7));
            List<String> shown = ids(((app.news.NewsAdapter) b.newsRecyclerView.getAdapter()).items);
            System.setProperty("api.base.url", DEAD);
            // With the server unreachable and the cached "home_news" entry removed, the rows shown
            // after recreate can't come from a fresh load or from that cache.
            NewsStore.getInstance().prefs.edit().remove("home_news").commit();
            controller.recreate();
            AppRule.idle(1000);
            Fragment again = tab(-1, Fragment.class);
            SwipeNewsBindingBase restored = again instanceof LatestNewsFragment ? ((LatestNewsFragment) again).binding : ((MostReadNewsFragment) again).binding;
            assertEquals(index == 1 ? LatestNewsFragment.class : MostReadNewsFragment.class, again.getClass());
            assertTrue(restored.newsRecyclerView.isShown());
            assertEquals(shown, ids(((app.news.NewsAdapter) restored.newsRecyclerView.getAdapter()).items));
        }
    }
}
