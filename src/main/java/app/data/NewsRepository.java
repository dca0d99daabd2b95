/*
 * Holds three b0_2 values for the home screen in an s0_2 subclass. categoriesData is requested
 * once, at construction. homeNews is filled by ApiRepository.home on loadNews or refresh.
 * homeState receives the sections built by HomeFeedBuilder. markFavourites is static and works on
 * any item lists.
 */
package app.data;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.s0_2;

import api.ApiRepository;
import api.LiveDataCallback;

import app.view.NewsStore;

import com.miladex.pratidin.model.NewsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen data: homeNews (HomeResponse), the sections HomeFeedBuilder builds from it
 * (homeState), and the drawer's categories (categoriesData, loaded at creation).
 */
public class NewsRepository extends s0_2 {
    public final b0_2 homeNews = new b0_2();
    public final b0_2 homeState = new b0_2();
    public final b0_2 categoriesData = new b0_2();

    public NewsRepository() {
        // Every new repository sends this request again, and the callback is given categoriesData
        // and 1.
        ApiRepository.service().categories().enqueue(new LiveDataCallback(categoriesData, 1));
    }

    /** force: the server's answer only; otherwise the cached home_news when the server fails. */
    public void loadNews(boolean force) {
        ApiRepository.home(homeNews, force);
    }

    /**
     * Same as loadNews, with force passed through unchanged.
     */
    public void refresh(boolean force) {
        loadNews(force);
    }

    /** Sets isSelected on every item from the saved favourites. */
    @SafeVarargs
    public static void markFavourites(List<NewsItem>... lists) {
        // Fetched once per call and reused for every list. contains compares with NewsItem.equals,
        // not by identity.
        ArrayList<NewsItem> favourites = NewsStore.getInstance().getFavourites();
        for (List<NewsItem> list : lists) {
            if (list != null) {
                for (NewsItem item : list) {
                    // Overwrites any earlier value, so an item that is no longer saved becomes
                    // false.
                    item.isSelected = favourites.contains(item);
                }
            }
        }
    }
}
