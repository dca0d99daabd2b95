/*
 * Builds the feed of followed news on the ApiRepository.IO executor. It fetches the category list
 * and keeps the ids that NewsStore's prefs contain. It then requests that page of news for those
 * ids as one comma-joined string, marks favourites in the items and posts the result to ownNews.
 */
package viewmodel;

import androidx.lifecycle.b0_2;

import api.ApiRepository;

import app.data.NewsRepository;
import app.view.NewsStore;

import com.miladex.pratidin.model.Category;
import com.miladex.pratidin.model.CategoryResponse;
import com.miladex.pratidin.model.OwnNewsResponse;

import java.util.StringJoiner;

/**
 * OwnNewsFragment's data: ownNews, the pages of news of the followed categories (null on failure or
 * when none is followed), and, inherited, the categories to pick from (listData).
 */
public class OwnNewsViewModel extends CategoriesViewModel {
    public final b0_2 ownNews = new b0_2();

    /** page "" or "0" is the first page. */
    public void loadNews(String page) {
        ApiRepository.IO.execute(() -> {
            // A null category response leaves the joiner empty, which below means no request and a
            // null result.
            CategoryResponse categories = ApiRepository.categories();
            StringJoiner followed = new StringJoiner(",");
            if (categories != null) {
                for (Category category : categories.getCategories()) {
                    if (NewsStore.getInstance().prefs.contains(category.getId())) {
                        followed.add(category.getId());
                    }
                }
            }
            // With no followed id no request is made. With followed ids "3" and "7", the request
            // carries "3,7".
            OwnNewsResponse response = followed.length() == 0 ? null
                    : ApiRepository.fetch(ApiRepository.service().ownNews(page, followed.toString()));
            if (response != null) {
                NewsRepository.markFavourites(response.getItems());
            }
            // A first page without news is no news: the fragment shows its empty view.
            ownNews.h(response != null && response.getItems().isEmpty() && (page.isEmpty() || page.equals("0")) ? null : response);
        });
    }

    public void setPage(String page) {
        loadNews(page);
    }
}
