/*
 * Runs one job per instance, picked by kind. target and arg are cast according to kind in run, so
 * a job built with the wrong pair fails there. Kind 9 jobs hold the class lock while they read,
 * change and save the favourites, so two of them never interleave.
 */
package compat;

import app.data.NewsRepository;
import app.news.NewsAdapter;
import app.view.NewsStore;
import app.viewmodel.CategoryNewsViewModel;

import com.google.firebase.messaging.FirebaseMessaging;
import com.miladex.pratidin.model.NewsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.TaskSource;

/**
 * Background work picked by kind: 6 marks a category page's favourites and publishes it, 9 saves or
 * removes a news item in the stored favourites, as its row showed it when tapped, 18 gets the messaging
 * token into a TaskSource.
 */
public class BookmarkTask implements Runnable {
    /** One queue for favourite changes, so toggles and the reloads after them run in order. */
    public static final ExecutorService QUEUE = Executors.newSingleThreadExecutor();
    private final Object target;
    private final int kind;
    private final Object arg;
    /** Kind 9: the item was not selected at the tap, so it is saved; decided on the tapping thread. */
    private final boolean save;

    public BookmarkTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
        // isSelected is read in the constructor, before toggle flips the row, so the direction is
        // fixed at tap time; for any other kind, save is false and arg is not cast.
        this.save = kind == 9 && !((NewsItem) arg).isSelected;
    }

    /** A row's bookmark tap: store the change off the main thread and flip the row at once. */
    public static void toggle(NewsAdapter adapter, int position, NewsItem item) {
        QUEUE.submit(new BookmarkTask(null, 9, item));
        // The row shows the new state at once, before the queued save has run.
        adapter.setBookmarked(position, !item.isSelected);
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                CategoryNewsViewModel viewModel = (CategoryNewsViewModel) target;
                // Favourites are marked before the items join newsList, so pageItemsData is handed
                // items that already carry their marks.
                NewsRepository.markFavourites((List<NewsItem>) arg);
                viewModel.newsList.addAll((List<NewsItem>) arg);
                // pageItemsData receives the whole accumulated newsList, not just this page's
                // items.
                viewModel.pageItemsData.h(viewModel.newsList);
                return;
            }
            case 9:
                synchronized (BookmarkTask.class) {
                    NewsStore store = NewsStore.getInstance();
                    ArrayList<NewsItem> favourites = store.getFavourites();
                    // Removing first and adding back only when save is true means a save never
                    // leaves a duplicate, and removing an absent item changes nothing; both steps
                    // rely on NewsItem equality.
                    favourites.remove(arg);
                    if (save) {
                        favourites.add((NewsItem) arg);
                    }
                    store.saveFavourites(favourites);
                }
                return;
            default:
                TaskSource source = (TaskSource) arg;
                try {
                    // blockingGetToken waits for the token, so this kind must run off the main
                    // thread; either the token or the exception goes to the TaskSource.
                    source.complete(((FirebaseMessaging) target).blockingGetToken());
                } catch (Exception e) {
                    source.fail(e);
                }
        }
    }
}
