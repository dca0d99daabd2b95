/*
 * Tests the Own news tab, opened either as bottom bar item 4 of HomeActivity or added alone to a
 * bare host activity. Followed categories are kept in NewsStore's prefs, keyed by category id, and
 * the tests seed or check those keys directly. Categories are chosen in a dialog sheet with five
 * rows and an Update button. The expected news is fetched straight from the API, page by page, and
 * compared with the adapter's items.
 */
package com.miladex.pratidin.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.a_2;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiRepository;
import app.view.NewsStore;

import com.miladex.pratidin.R;
import com.miladex.pratidin.model.Category;
import com.miladex.pratidin.model.OwnNewsResponse;
import com.miladex.pratidin.view.activity.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testing.AppRule;

import static com.miladex.pratidin.view.fragment.NewsTabsTest.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Own news tab: empty state, the category sheet, pages of the followed categories. */
@RunWith(RobolectricTestRunner.class)
public class OwnNewsFragmentTest {
    @Rule public final AppRule app = new AppRule();

    static OwnNewsFragment open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.binding.mainContent.bottomNavView).getChildAt(4).performClick();
        NavHostFragment host = (NavHostFragment) home.q().C(R.id.nav_host_fragment_activity_main);
        return (OwnNewsFragment) host.getChildFragmentManager().C(host.getId());
    }

    /** The server's news of the categories, all pages in order. */
    static List<String> server(String categories) {
        List<String> all = new ArrayList<>();
        // Starts at page "0" and follows getNextPage until it is null. The loop ends only when the
        // server reports no next page.
        for (String page = "0"; page != null; ) {
            OwnNewsResponse r = ApiRepository.fetch(ApiRepository.service().ownNews(page, categories));
            all.addAll(ids(r.getItems()));
            page = r.getNextPage() == null ? null : String.valueOf(r.getNextPage());
        }
        return all;
    }

    /** Opens the sheet, taps the rows at the positions, closes it with Update. */
    static void pick(OwnNewsFragment f, View button, int... rows) {
        button.performClick();
        assertTrue(f.dialog.isShowing());
        RecyclerView list = f.dialog.findViewById(R.id.category_recycler_view);
        // The sheet's rows load asynchronously, so the taps wait until all five are laid out.
        assertTrue(AppRule.until(() -> list.getChildCount() == 5, 10000));
        for (int row : rows) {
            list.getChildAt(row).performClick();
            // Each tap toggles the row, so its check mark must match the model's isSelected after
            // every single tap.
            assertEquals(((Category) f.listAdapter.items.get(row)).isSelected,
                    ((CheckedTextView) ((ViewGroup) list.getChildAt(row)).getChildAt(0)).isChecked());
        }
        f.dialog.findViewById(R.id.updateBtn).performClick();
        assertFalse(f.dialog.isShowing());
    }

    static boolean shows(OwnNewsFragment f, int n) {
        // The paging spinner must also be gone, so a next-page load still in flight can't pass at
        // a matching count.
        return AppRule.until(() -> f.adapter.items.size() == n && f.binding.recyclerView.getChildCount() == n
                && f.binding.pagingProgress.getVisibility() == View.GONE, 10000);
    }

    @Test
    public void startPicksCategoriesThenPagesToTheEnd() {
        OwnNewsFragment f = open();
        assertTrue(AppRule.until(() -> f.binding.emptyView.isShown(), 10000));
        assertFalse(f.binding.recyclerView.isShown());
        // Row 1 is tapped twice and ends unselected, so only category "1" is followed, as the next
        // two checks show.
        pick(f, f.layout.button, 0, 1, 1);
        assertTrue(NewsStore.getInstance().prefs.contains("1"));
        assertFalse(NewsStore.getInstance().prefs.contains("2"));
        List<String> all = server("1");
        assertTrue(shows(f, 10));
        // Scrolling far past the end reaches the last row, which loads the next page and brings
        // the count from 10 to 12.
        f.binding.recyclerView.scrollBy(0, 100000);
        assertTrue(shows(f, 12));
        assertEquals(all, ids(f.adapter.items));
    }

    @Test
    public void followedLoadAtOpenPageAfterChangeAndEmptyWithNone() {
        // Seeds category "3" as followed before the tab opens, so its news must load right away.
        NewsStore.getInstance().prefs.edit().putString("3", "3").commit();
        OwnNewsFragment f = open();
        assertTrue(shows(f, 3));
        assertEquals(server("3"), ids(f.adapter.items));
        assertFalse(f.binding.emptyView.isShown());
        // Adding row 0 follows categories 1 and 3, so the first page is the first 10 ids of their
        // combined feed.
        pick(f, f.layout.i.findViewById(R.id.addBtn), 0);
        assertTrue(shows(f, 10));
        assertEquals(server("1,3").subList(0, 10), ids(f.adapter.items));
        // Rows 0 and 2 are both selected at this point, so tapping them leaves nothing followed
        // and the empty state returns.
        pick(f, f.layout.i.findViewById(R.id.addBtn), 0, 2);
        assertTrue(AppRule.until(() -> f.binding.emptyView.isShown() && !f.binding.recyclerView.isShown(), 10000));
    }

    @Test
    public void firstPageWithoutNewsShowsEmptyView() {
        // Seeds a followed category "99" and a cached category list holding only that entry. The
        // server has no news for it, so the first page is empty.
        NewsStore.getInstance().prefs.edit().putString("99", "99")
                .putString("category_response", "{\"online\":[{\"id\":\"99\",\"name\":\"X\"}]}").commit();
        // Hosted alone: HomeActivity would cache the server's categories over these.
        OwnNewsFragment f = alone();
        assertTrue(AppRule.until(() -> f.binding.emptyView.isShown(), 10000));
        assertTrue(((Category) f.listAdapter.items.get(0)).isSelected);
        assertTrue(server("99").isEmpty());
    }

    @Test
    public void offlineWithNoCategoriesShowsTheStartState() {
        // An unreachable base URL with nothing followed must still settle on the start state, with
        // the pick button showing and no spinner.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        OwnNewsFragment f = alone();
        assertTrue(AppRule.until(() -> f.binding.emptyView.isShown()
                && f.binding.pagingProgress.getVisibility() == View.GONE, 10000));
        assertTrue(f.layout.button.isShown());
    }

    static OwnNewsFragment alone() {
        // Builds the host activity, then adds the fragment in a transaction into
        // android.R.id.content.
        a0_2 host = Robolectric.buildActivity(a0_2.class).setup().get();
        OwnNewsFragment f = new OwnNewsFragment();
        new a_2(host.q()).e(android.R.id.content, f, null, 1).d(false);
        return f;
    }
}
