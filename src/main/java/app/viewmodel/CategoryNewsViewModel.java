/*
 * Loads a category's news for its screen: loadCategoryNews sends the request, and its
 * LiveDataCallback posts the response into newsData.
 */
package app.viewmodel;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.s0_2;

import api.ApiRepository;
import api.LiveDataCallback;

import com.miladex.pratidin.model.NewsItem;

import java.util.ArrayList;

/**
 * A category's news, page by page: newsData gets each CategoryNewsResponse (null on failure);
 * pageItemsData gets the page's items once compat.BookmarkTask kind 6 has marked them into newsList.
 */
public class CategoryNewsViewModel extends s0_2 {
    public final b0_2 newsData = new b0_2();
    public final b0_2 pageItemsData = new b0_2();
    /**
     * Each marked page is appended here, so the list holds every page loaded so far, in load
     * order.
     */
    public ArrayList<NewsItem> newsList = new ArrayList<>();

    public void loadCategoryNews(String categoryId, String page) {
        ApiRepository.service().categoryNews(categoryId, page).enqueue(new LiveDataCallback(newsData, 0));
    }
}
