/*
 * Holds the data for one article screen. loadNews queues the details request, and its callback
 * fills newsData later. The favourite check runs against a list kept in this object, which
 * isBookmarked first refreshes from NewsStore.
 */
package viewmodel;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.s0_2;

import api.ApiRepository;
import api.LiveDataCallback;

import app.view.NewsStore;

import com.miladex.pratidin.model.NewsItem;

import java.util.ArrayList;

/**
 * One article: newsData (DetailsResponse, null on failure), htmlData (the page's HTML),
 * bookmarkState (favourite or not).
 */
public class DetailsViewModel extends s0_2 {
    public final b0_2 newsData = new b0_2();
    public final b0_2 htmlData = new b0_2();
    public final b0_2 bookmarkState = new b0_2();
    public ArrayList<NewsItem> favourites = new ArrayList<>();

    public void loadNews(String newsId) {
        // enqueue returns at once, so newsData is filled later by the callback, not by the time
        // this method returns.
        ApiRepository.service().details(newsId).enqueue(new LiveDataCallback(newsData, 0));
    }

    public boolean isFavourite(NewsItem item) {
        // Matches by NewsItem.equals against the list as last loaded.
        return favourites.contains(item);
    }

    /** Reloads the favourites from the store, then checks. */
    public boolean isBookmarked(NewsItem item) {
        favourites = NewsStore.getInstance().getFavourites();
        return isFavourite(item);
    }
}
