package app.data;

import app.view.NewsStore;

import com.miladex.pratidin.model.AllCatNewsItem;
import com.miladex.pratidin.model.HomeResponse;
import com.miladex.pratidin.model.NewsItem;
import com.miladex.pratidin.model.SelectionState;
import com.miladex.pratidin.model.Trending;

import java.util.Collections;
import java.util.List;

/**
 * Turns a
 * HomeResponse into the sections of app.news.NewsAdapter (selectedCategoryId = the section kind),
 * marks the saved favourites, posts the list to repo.homeState and caches the response as
 * home_news. Order: top news, the slider strip, the trending card, each category's header and
 * news, the photo strip.
 */
public final class HomeFeedBuilder implements Runnable {
    public final NewsRepository repo;
    public final List<SelectionState> list;
    public final HomeResponse response;

    public HomeFeedBuilder(NewsRepository repo, List<SelectionState> list, HomeResponse response) {
        this.repo = repo;
        this.list = list;
        this.response = response;
    }

    @Override
    public void run() {
        HomeResponse r = response;
        NewsRepository.markFavourites(r.getTopNews(), r.getRedslider(), r.getPhotoGallery());
        news(r.getTopNews());
        if (!orEmpty(r.getRedslider()).isEmpty()) {
            section("horizontal").newsList = r.getRedslider();
        }
        Trending trending = NewsStore.getInstance().get(Trending.class, "trending");
        if (trending != null && trending.isShow()) {
            section("trending").trending = trending;
        }
        for (AllCatNewsItem category : orEmpty(r.getAllCatNews())) {
            SelectionState header = section("news_title");
            header.selectedCategoryName = category.getCategoryName();
            header.selectedUrl = category.getCategoryId();
            NewsRepository.markFavourites(category.getNews());
            news(category.getNews());
        }
        if (!orEmpty(r.getPhotoGallery()).isEmpty()) {
            section("photo").newsList = r.getPhotoGallery();
        }
        repo.homeState.h(list);
        NewsStore.getInstance().putObject("home_news", r);
    }

    /** The first item as a big card, the rest as rows. */
    private void news(List<NewsItem> items) {
        items = orEmpty(items);
        for (int i = 0; i < items.size(); i++) {
            section(i == 0 ? "full_screen" : "default_screen").newsItem = items.get(i);
        }
    }

    private SelectionState section(String kind) {
        SelectionState state = new SelectionState();
        state.selectedCategoryId = kind;
        list.add(state);
        return state;
    }

    private static <T> List<T> orEmpty(List<T> items) {
        return items != null ? items : Collections.emptyList();
    }
}
