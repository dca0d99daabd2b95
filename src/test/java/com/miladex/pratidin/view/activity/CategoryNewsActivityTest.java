/*
 * Exercises CategoryNewsActivity against the test server's category "1". The adapter's items grow
 * a page at a time as the list is scrolled to its last row, with the progress bar shown while a
 * page loads. Rows whose id is among NewsStore favourites come marked selected. The bookmark icon
 * adds or removes the favourite, and a row tap opens DetailsActivity only while a network is
 * active.
 */
package com.miladex.pratidin.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q0_2;

import com.miladex.pratidin.R;
import com.miladex.pratidin.model.NewsItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.news.NewsViewHolder;
import app.view.NewsStore;
import com.google.gson.Gson;
import testing.AppRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryNewsActivityTest {
    @Rule
    public final AppRule app = new AppRule();
    /**
     * Set by open() and read by the helpers, so open() must run before items(), row() or any
     * assertion on the list.
     */
    private CategoryNewsActivity activity;
    private RecyclerView list;
    private View progress;

    private List<NewsItem> items() {
        return activity.adapter.items;
    }

    /**
     * Starts the screen for category "1" and waits until at least rows items are loaded and every
     * item has a laid-out child. Only then can row(i) find its view.
     */
    private void open(int rows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryNewsActivity.class)
                .putExtra("category_id", "1").putExtra("category_title", "জাতীয়");
        activity = Robolectric.buildActivity(CategoryNewsActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.category_recycler_view);
        progress = activity.findViewById(R.id.progressBar);
        // Comparing the child count with the item count keeps row() from reading a view that is
        // not yet bound.
        assertTrue(AppRule.until(() -> items().size() >= rows && list.getChildCount() == items().size(), 10000));
    }

    /**
     * Returns the NewsViewHolder bound to the i-th laid-out child, taken from that child's layout
     * params.
     */
    private NewsViewHolder row(int i) {
        return (NewsViewHolder) ((q0_2) list.getChildAt(i).getLayoutParams()).a;
    }

    private static List<String> ids(List<NewsItem> items) {
        List<String> ids = new ArrayList<>();
        items.forEach(item -> ids.add(item.getId()));
        return ids;
    }

    /** Category 1 has 12 articles, 5 a page: pages 2 and 3 come as the list nears its end, then no more. */
    @Test
    public void showsTheCategoryPageByPageWithSavedItemsMarked() {
        // A favourite holding only an id is enough to mark the matching row. Here 103, the third
        // item, is the only one selected.
        NewsStore.getInstance().saveFavourites(List.of(new Gson().fromJson("{\"id\":\"103\"}", NewsItem.class)));
        open(5);
        assertEquals("জাতীয়", activity.getSupportActionBar().getTitle());
        assertEquals(List.of("101", "102", "103", "104", "105"), ids(items().subList(0, 5)));
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 2, items().get(i).isSelected);
        }
        // 12 articles at 5 a page give sizes 10 and then 12. Each time the last row is shown, the
        // spinner appears until the next page arrives and the spinner is GONE again.
        for (int size : new int[] {10, 12}) {
            // The next page may already have arrived, in which case no scroll is needed and the
            // spinner is not checked.
            if (items().size() < size) {
                list.scrollToPosition(items().size() - 1);
                assertEquals(View.VISIBLE, progress.getVisibility());
            }
            assertTrue(AppRule.until(() -> items().size() == size && list.getChildCount() == size
                    && progress.getVisibility() == View.GONE, 10000));
        }
        assertEquals(List.of("101", "102", "103", "104", "105", "106", "107", "108", "109", "110", "111", "112"), ids(items()));
        // All 12 are loaded, so reaching the end again must not request a fourth page. The spinner
        // settles to GONE and the size stays 12.
        list.scrollToPosition(11);
        AppRule.idle(300);
        assertTrue(AppRule.until(() -> progress.getVisibility() == View.GONE, 10000));
        // Scrolling away and back to the last row must not start a new load either.
        list.scrollToPosition(0);
        list.scrollToPosition(11);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(12, items().size());
    }

    @Test
    public void bookmarkIconTogglesTheFavourite() {
        open(5);
        // One click selects the row at once, while the favourite list is updated asynchronously,
        // so it is waited on.
        row(1).binding.bookmarkIcon.performClick();
        assertTrue(items().get(1).isSelected);
        assertTrue(AppRule.until(() -> ids(NewsStore.getInstance().getFavourites()).equals(List.of("102")), 10000));
        row(1).binding.bookmarkIcon.performClick();
        assertFalse(items().get(1).isSelected);
        assertTrue(AppRule.until(() -> NewsStore.getInstance().getFavourites().isEmpty(), 10000));
    }

    @Test
    public void rowOpensItsArticleWhenOnline() {
        open(5);
        row(3).itemView.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("104", started.getStringExtra("news_id"));
        // With no active network the same tap starts nothing and shows a toast instead.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        row(3).itemView.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }
}
