/*
 * Checks that NewsStore keeps favourites and cached objects beyond one instance. Items are parsed
 * by Gson from the API's JSON keys and then saved. The static instance is cleared, and a new store
 * must give back the same fields.
 */
package app.view;

import com.miladex.pratidin.model.HomeResponse;
import com.miladex.pratidin.model.NewsItem;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testing.AppRule;

import static org.junit.Assert.*;

/** Favourites and caches written and read back through Gson under the API's JSON keys. */
@RunWith(RobolectricTestRunner.class)
public class NewsStoreTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * One article in the API's wire form. Its title carries markup that getTitle must strip, while
     * details keeps its HTML. The datetime feeds getTimeAgo.
     */
    static final String ITEM = "{\"id\":\"7\",\"title\":\"<b>Title</b>\",\"summery\":\"Sum\",\"author\":\"Au\","
            + "\"details\":\"<p>D</p>\",\"image\":\"http://h/i.png\",\"datetime\":\"2020-01-01 10:00:00\",\"cat_id\":\"1\","
            + "\"category_name\":\"Cat\",\"caption\":\"Cap\",\"news_url\":\"http://h/n\"}";

    @Test
    public void favouritesRoundTripAcrossStores() {
        assertTrue(NewsStore.getInstance().getFavourites().isEmpty());
        NewsItem item = new Gson().fromJson(ITEM, NewsItem.class);
        item.isBookmarked = true;
        NewsStore.getInstance().saveFavourites(List.of(item));

        // Clearing the static instance lets the next getInstance() start again, so these
        // favourites must come from what saveFavourites wrote, not from the old object.
        NewsStore.instance = null;
        List<NewsItem> favourites = NewsStore.getInstance().getFavourites();
        assertEquals(1, favourites.size());
        NewsItem back = favourites.get(0);
        assertEquals(List.of("7", "Title", "Sum", "Au", "<p>D</p>", "http://h/i.png", "Cat", "Cap", "http://h/n"),
                List.of(back.getId(), back.getTitle(), back.getSummery(), back.getAuthor(), back.getDetails(),
                        back.getImage(), back.getCategoryName(), back.getCaption(), back.getNewsUrl()));
        // The fixed past datetime is reported in days. Only the suffix is compared, trailing
        // spaces included, because the day count grows with today's date.
        assertTrue(back.getTimeAgo().endsWith("দিন আগে  "));
        assertTrue(back.isBookmarked);
    }

    @Test
    public void cachedObjectsRoundTripAndMissingKeysGiveNull() {
        // A key that was never written yields null, not an empty HomeResponse.
        assertNull(NewsStore.getInstance().get(HomeResponse.class, "home_news"));
        String json = "{\"top_news\":[" + ITEM + "],\"all_cat_news\":[{\"category_id\":\"1\",\"category_name\":\"Cat\","
                + "\"news\":[" + ITEM + "]}],\"photo_gallery\":[{\"id\":\"p1\",\"caption\":\"Cap\"}]}";
        // The three nested lists (top news, per-category news and photo gallery) must all survive
        // writing and reading back.
        NewsStore.getInstance().putObject("home_news", new Gson().fromJson(json, HomeResponse.class));
        NewsStore.instance = null;
        HomeResponse home = NewsStore.getInstance().get(HomeResponse.class, "home_news");
        assertEquals("Title", home.getTopNews().get(0).getTitle());
        assertEquals("Cat", home.getAllCatNews().get(0).getCategoryName());
        assertEquals("http://h/n", home.getAllCatNews().get(0).getNews().get(0).getNewsUrl());
        assertEquals("Cap", home.getPhotoGallery().get(0).getCaption());
    }
}
