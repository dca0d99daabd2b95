/*
 * Tests HomeFragment inside HomeActivity against the feed that AppRule serves. Setup waits until
 * all 24 rows are laid out as children, so each test can reach a row by its child index and read
 * its holder. The tests cover the typed sections, clicks that open details, category and gallery
 * screens, toasts instead of navigation when offline, and bookmark toggling stored through
 * NewsStore. They also cover pull-to-refresh reusing one worker thread and the list surviving
 * recreation. Asynchronous loads and store writes are awaited with AppRule.until rather than
 * assumed done.
 */
package com.miladex.pratidin.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q0_2;

import com.miladex.pratidin.R;
import com.miladex.pratidin.model.NewsItem;
import com.miladex.pratidin.model.SelectionState;
import com.miladex.pratidin.view.activity.CategoryNewsActivity;
import com.miladex.pratidin.view.activity.DetailsActivity;
import com.miladex.pratidin.view.activity.GalleryActivity;
import com.miladex.pratidin.view.activity.HomeActivity;
import com.miladex.pratidin.view.activity.HomeActivityTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.news.*;
import app.view.NewsStore;
import testing.AppRule;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule public final AppRule app = new AppRule();
    /**
     * These fields are set fresh by start() before each test and shared by that test's helpers.
     */
    ActivityController<HomeActivity> controller;
    HomeActivity activity;
    HomeFragment home;
    RecyclerView list;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        home = (HomeFragment) HomeActivityTest.shown(activity);
        list = home.binding.recyclerView;
        // The feed loads off the main thread, so this polls for up to 10 s. Every test indexes
        // rows by child position, which matches feed position only while all 24 rows are laid out.
        assertTrue(AppRule.until(() -> list.getChildCount() == 24, 10000));
    }

    <T> T row(RecyclerView in, int position) {
        // The cast is unchecked: asking for the wrong holder type fails with a ClassCastException
        // at the caller's cast, not here.
        return (T) ((q0_2) in.getChildAt(position).getLayoutParams()).a;
    }

    /**
     * Returns null when the click started no activity, which is how the offline test detects a
     * refused navigation.
     */
    Intent opened(View view) {
        view.performClick();
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    /**
     * Compares icons by the drawable resource they were made from, because drawables themselves
     * can't be compared.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void feedHasItsSectionsAndTheSpinnersStop() {
        // The expected holder types of the first eight rows, in feed order.
        Class<?>[] kinds = {NewsPairHolder.class, TopNewsHolder.class, TopNewsHolder.class, SimpleNewsHolder.class,
                TouchHolder.class, CategoryHolder.class, NewsPairHolder.class, TopNewsHolder.class};
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], row(list, i).getClass());
        }
        assertEquals(AlbumViewHolder.class, row(list, 23).getClass());
        assertEquals("রাজধানীতে নতুন মেট্রো লাইন চালু", ((NewsPairHolder) row(list, 0)).binding.titleText.getText().toString());
        assertEquals("জাতীয়", ((CategoryHolder) row(list, 5)).binding.textView.getText().toString());
        assertFalse(home.binding.swipeRefreshLayout.isRefreshing());
        assertEquals(View.GONE, home.binding.progressBar.getVisibility());
        // Row 4 loads its page from the test server's base URL rather than inflating native views.
        assertEquals(app.base() + "trending.html", shadowOf(((TouchHolder) row(list, 4)).binding.webView).getLastLoadedUrl());
    }

    @Test
    public void rowsOpenTheirScreens() {
        Intent next = opened(list.getChildAt(0));
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("news_id"));
        // Row 1, the first TopNewsHolder, carries article 201.
        assertEquals("201", opened(list.getChildAt(1)).getStringExtra("news_id"));
        RecyclerView strip = ((SimpleNewsHolder) row(list, 3)).binding.recyclerView;
        // Row 3 holds its own nested list, so the click goes to that inner list's second child,
        // article 301.
        assertEquals("301", opened(strip.getChildAt(1)).getStringExtra("news_id"));

        // Child 9 is a category row. Its click passes both the id "2" and the title to
        // CategoryNewsActivity.
        next = opened(list.getChildAt(9));
        assertEquals(CategoryNewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("category_id"));
        assertEquals("আন্তর্জাতিক", next.getStringExtra("category_title"));

        RecyclerView photos = ((AlbumViewHolder) row(list, 23)).binding.recyclerView;
        next = opened(photos.getChildAt(2));
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing "position" extra fail the check instead of reading as
        // 0.
        assertEquals(2, next.getIntExtra("position", -1));
    }

    @Test
    public void offlineRowsTellTheUserInstead() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is dropped after the feed has loaded, so rows stay visible but each of the
        // three clicks must start nothing and show its own toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(opened(list.getChildAt(0)));
        assertNull(opened(list.getChildAt(1)));
        assertNull(opened(((SimpleNewsHolder) row(list, 3)).binding.recyclerView.getChildAt(0)));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void bookmarkIconTogglesTheFavourite() {
        ImageView big = ((NewsPairHolder) row(list, 0)).binding.bookmarkIcon;
        ImageView small = ((TopNewsHolder) row(list, 1)).binding.bookmarkIcon;
        // The icon starts as add, so the first click must store the article rather than remove it.
        assertEquals(R.drawable.ic_bookmark_add, icon(big));
        big.performClick();
        small.performClick();
        // Favourites are written asynchronously, so the test waits until both are stored before
        // checking the icons.
        assertTrue(AppRule.until(() -> NewsStore.getInstance().getFavourites().size() == 2, 10000));
        assertEquals(R.drawable.ic_bookmark_added, icon(big));
        assertEquals(R.drawable.ic_bookmark_added, icon(small));
        big.performClick();
        assertTrue(AppRule.until(() -> NewsStore.getInstance().getFavourites().size() == 1, 10000));
        // Clicking row 0 again removes 101, which leaves only 201.
        assertEquals("201", NewsStore.getInstance().getFavourites().get(0).getId());
        assertEquals(R.drawable.ic_bookmark_add, icon(big));
    }

    @Test
    public void oneArticleInTwoRowsIsStoredAsTheIconsShow() {
        // Row 6 shows the same article, 101, as row 0. Bookmarking it through both rows must still
        // leave exactly one stored copy, and the second row's icon must show added.
        assertEquals("101", ((SelectionState) home.newsList.get(6)).newsItem.getId());
        ImageView top = ((NewsPairHolder) row(list, 0)).binding.bookmarkIcon;
        ImageView section = ((NewsPairHolder) row(list, 6)).binding.bookmarkIcon;
        top.performClick();
        assertTrue(AppRule.until(() -> NewsStore.getInstance().getFavourites().size() == 1, 10000));
        section.performClick();
        // This waits a fixed time instead of polling, because the check is that the store does not
        // grow.
        AppRule.idle(1000);
        assertEquals(R.drawable.ic_bookmark_added, icon(section));
        assertEquals(1, NewsStore.getInstance().getFavourites().size());
        assertEquals("101", NewsStore.getInstance().getFavourites().get(0).getId());
    }

    @Test
    public void pullToRefreshReloadsMarksSavedItemsAndStopsTheSpinner() {
        // The list reference is kept so the test can detect, by identity, that refresh replaced
        // the list.
        List before = home.newsList;
        NewsItem saved = ((SelectionState) before.get(1)).newsItem;
        // Saving the item at position 1 before refreshing means the reloaded copy of that article
        // must come back marked selected.
        NewsStore.getInstance().saveFavourites(List.of(saved));
        // Counts the worker threads before the pull so the test can show that refresh started no
        // new pool thread.
        long workers = workers();
        home.binding.swipeRefreshLayout.pull();
        assertTrue(home.binding.swipeRefreshLayout.isRefreshing());
        // Refresh is done only when both conditions hold: a new list object exists and the spinner
        // has stopped.
        assertTrue(AppRule.until(() -> home.newsList != before && !home.binding.swipeRefreshLayout.isRefreshing(), 10000));
        assertEquals(24, home.newsList.size());
        assertTrue(((SelectionState) home.newsList.get(1)).newsItem.isSelected);
        assertTrue(AppRule.until(() -> icon(((TopNewsHolder) row(list, 1)).binding.bookmarkIcon) == R.drawable.ic_bookmark_added, 10000));
        assertEquals(workers, workers()); // the feed is built on a worker that stays, not on a new one each time
    }

    static long workers() {
        // Counts live threads named "pool-", the prefix that threads from Executors' default
        // thread factory carry.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("pool-")).count();
    }

    @Test
    public void listSurvivesRecreationWithoutReloading() {
        controller.recreate();
        HomeFragment again = (HomeFragment) HomeActivityTest.shown(controller.get());
        assertNotSame(home, again);
        // Waits a fixed time so any reload would show. The list must already hold 24 items from
        // the kept view model.
        AppRule.idle(1000);
        assertEquals(24, again.binding.recyclerView.getAdapter().getItemCount());
        assertSame(androidx.lifecycle.b0_2.k, again.viewModel.homeNews.e);
    }
}
