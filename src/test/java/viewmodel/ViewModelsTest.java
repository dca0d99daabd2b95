/*
 * Checks what each view model and NewsRepository publishes, first with the news server up and then
 * with api.base.url pointed at a dead port. load puts the marker b0_2.k into the data's field e
 * and runs the call; await then drives the main looper until e holds something else, so a fresh
 * answer, even null, can be told apart from one left by an earlier load. The first test fills the
 * caches while the server is up and reads them back after it goes down. The second test starts
 * with an empty store (AppRule clears it), so every load gives null.
 */
package viewmodel;

import app.data.NewsRepository;
import app.data.HomeFeedBuilder;
import androidx.lifecycle.b0_2;


import com.miladex.pratidin.model.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import testing.AppRule;

import static org.junit.Assert.*;

/** The view models against the news-server stand-in: what each loads, its cache fallbacks, null on failure. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Nothing listens on port 1 of the loopback address, so every request made against this base
     * fails.
     */
    static final String DEAD = "http://127.0.0.1:1/";

    @SuppressWarnings("unchecked")
    static <T> T load(b0_2 data, Runnable call) {
        data.e = b0_2.k;
        call.run();
        return await(data);
    }

    @SuppressWarnings("unchecked")
    static <T> T await(b0_2 data) {
        // Gives each answer up to ten seconds; the assertion fails with "no answer" if none
        // arrives.
        assertTrue("no answer", AppRule.until(() -> data.e != b0_2.k, 10000));
        return (T) data.e;
    }

    static List<String> ids(List<? extends Object> items) {
        // Items must be NewsItem or Category; any other type throws ClassCastException.
        return items.stream().map(i -> i instanceof NewsItem ? ((NewsItem) i).getId() : ((Category) i).getId())
                .collect(Collectors.toList());
    }

    @Test
    public void homeAndCategoriesLoadThenServeFromCacheWhenServerIsDown() {
        NewsRepository repo = new NewsRepository();
        // Nothing is called before this await, so the repository starts loading categories when it
        // is constructed.
        CategoryResponse categories = await(repo.categoriesData);
        assertEquals(List.of("1", "2", "3", "4", "5"), ids(categories.getOnline()));
        assertEquals(List.of("11", "12", "13"), ids(categories.getPrint()));
        assertEquals("প্রথম পাতা", categories.getPrint().get(0).getName());

        HomeResponse home = load(repo.homeNews, () -> repo.loadNews(true));
        assertEquals(List.of("101", "201", "102"), ids(home.getTopNews()));
        assertEquals(List.of("101", "301", "203", "107"), ids(home.getRedslider()));
        assertEquals(10, home.getLatestNews().size());
        assertEquals(List.of("101", "301", "102", "501", "201", "103", "401"), ids(home.getMostRead()));
        NewsItem first = home.getLatestNews().get(0);
        assertEquals("রাজধানীতে নতুন মেট্রো লাইন চালু", first.getTitle());
        assertEquals("জাতীয়", first.getCategoryName());
        assertEquals(app.base() + "images/101.png", first.getImage());
        // The relative time is checked only by its ending, because the exact age depends on the
        // clock.
        assertTrue(first.getTimeAgo(), first.getTimeAgo().endsWith("আগে "));
        List<AllCatNewsItem> blocks = home.getAllCatNews();
        assertEquals(5, blocks.size());
        assertEquals("খেলা", blocks.get(2).getCategoryName());
        assertEquals(List.of("301", "302", "303"), ids(blocks.get(2).getNews()));
        assertEquals("শরতের কাশফুল", home.getPhotoGallery().get(1).getCaption());

        // The home feed builder caches the response as home_news; the store-backed view models read the caches.
        new HomeFeedBuilder(repo, new ArrayList<>(), home).run();
        List<NewsItem> photos = await(new GalleryViewModel().galleryData);
        assertEquals(app.base() + "images/p1.png", photos.get(0).getImage());
        TrendingViewModel trending = new TrendingViewModel();
        CategoryResponse cached = await(trending.categoryData);
        assertEquals(5, cached.getCategories().size());
        assertEquals("3", trending.trending.getId());
        assertTrue(trending.trending.isShow());
        assertEquals(app.base() + "trending.html", trending.trending.getUrl());

        // From here on every request fails, so any non-null answer must come from a cache.
        System.setProperty("api.base.url", DEAD);
        LatestViewModel latest = new MostReadViewModel();
        // With false, the view model answers from the cached home feed and returns the same
        // most-read ids. With true and the server down, it answers null.
        HomeResponse fallback = load(latest.latestNews, () -> latest.loadNews(false));
        assertEquals(ids(home.getMostRead()), ids(fallback.getMostRead()));
        assertNull(load(latest.latestNews, () -> latest.loadNews(true)));
        CategoryResponse cachedCategories = await(new NewsRepository().categoriesData);
        assertEquals(List.of("11", "12", "13"), ids(cachedCategories.getPrint()));
    }

    @Test
    public void serverDownWithNothingCachedGivesNull() {
        // AppRule has just cleared NewsStore.instance, so this test starts with no cache and every
        // load below answers null.
        System.setProperty("api.base.url", DEAD);
        NewsRepository repo = new NewsRepository();
        assertNull(await(repo.categoriesData));
        assertNull(load(repo.homeNews, () -> repo.loadNews(false)));
        DetailsViewModel details = new DetailsViewModel();
        assertNull(load(details.newsData, () -> details.loadNews("101")));
        app.viewmodel.CategoryNewsViewModel category = new app.viewmodel.CategoryNewsViewModel();
        assertNull(load(category.newsData, () -> category.loadCategoryNews("1", "")));
    }
}
