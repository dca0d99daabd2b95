/*
 * Runs once and appends new SelectionState entries to the caller's list in display order, then
 * publishes that same list through repo.homeState.h. Each entry is created and appended by
 * section(), so the order of calls in run() is the order on screen. Favourites are marked before
 * any item is placed, so isSelected is already correct when the list is posted.
 */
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
 * HomeResponse into the sections of app.news.NewsAdapter (sectionKind = the section kind),
 * marks the saved favourites, posts the sections to repo.homeState and caches the response as
 * home_news. Order: top news, the slider strip, the trending card, each category's header and
 * news, the photo strip.
 */
public final class HomeFeedBuilder implements Runnable {
    public final NewsRepository repo;
    /**
     * Appended to, never cleared, so any entries already in the list stay ahead of the new
     * sections.
     */
    public final List<SelectionState> sections;
    public final HomeResponse response;

    public HomeFeedBuilder(NewsRepository repo, List<SelectionState> sections, HomeResponse response) {
        this.repo = repo;
        this.sections = sections;
        this.response = response;
    }

    @Override
    public void run() {
        HomeResponse r = response;
        // Marks only the top news, slider and gallery lists here; each category's list is marked
        // inside the loop below.
        NewsRepository.markFavourites(r.getTopNews(), r.getRedslider(), r.getPhotoGallery());
        news(r.getTopNews());
        // A null or empty slider adds no section. Otherwise one section carries the whole list
        // rather than one entry per item.
        if (!orEmpty(r.getRedslider()).isEmpty()) {
            section("horizontal").newsList = r.getRedslider();
        }
        // Trending comes from NewsStore's cache under "trending", not from this response. A
        // missing or hidden entry adds nothing.
        Trending trending = NewsStore.getInstance().get(Trending.class, "trending");
        if (trending != null && trending.isShow()) {
            section("trending").trending = trending;
        }
        for (AllCatNewsItem category : orEmpty(r.getAllCatNews())) {
            // Each category adds a header and then its items. For example, a category with 3 news
            // adds news_title, full_screen, default_screen and default_screen.
            SelectionState header = section("news_title");
            header.categoryName = category.getCategoryName();
            header.categoryId = category.getCategoryId();
            NewsRepository.markFavourites(category.getNews());
            news(category.getNews());
        }
        if (!orEmpty(r.getPhotoGallery()).isEmpty()) {
            section("photo").newsList = r.getPhotoGallery();
        }
        // Posted only after every section has been added, so observers receive the complete list.
        // The response is cached after that.
        repo.homeState.h(sections);
        NewsStore.getInstance().putObject("home_news", r);
    }

    /** The first item as a big card, the rest as rows. */
    private void news(List<NewsItem> items) {
        // A null list counts as empty and adds no section.
        items = orEmpty(items);
        for (int i = 0; i < items.size(); i++) {
            section(i == 0 ? "full_screen" : "default_screen").newsItem = items.get(i);
        }
    }

    private SelectionState section(String kind) {
        SelectionState state = new SelectionState();
        state.sectionKind = kind;
        sections.add(state);
        return state;
    }

    private static <T> List<T> orEmpty(List<T> items) {
        return items != null ? items : Collections.emptyList();
    }
}
