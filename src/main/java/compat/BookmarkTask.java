package compat;

import app.news.NewsAdapter;
import app.view.NewsStore;
import app.viewmodel.CategoryNewsViewModel;

import com.google.firebase.messaging.FirebaseMessaging;
import com.miladex.pratidin.model.NewsItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.TaskSource;

/**
 * Background work picked by kind: 6 marks a category page's favourites and publishes it, 9 adds or
 * removes a news item in the stored favourites, 18 gets the messaging token into a TaskSource.
 */
public class BookmarkTask implements Runnable {
    /** One queue for favourite changes, so toggles and the reloads after them run in order. */
    public static final ExecutorService QUEUE = Executors.newSingleThreadExecutor();
    private final Object target;
    private final int kind;
    private final Object arg;

    public BookmarkTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    /** A row's bookmark tap: store the change off the main thread and flip the row at once. */
    public static void toggle(NewsAdapter adapter, int position, NewsItem item) {
        QUEUE.submit(new BookmarkTask(null, 9, item));
        adapter.setBookmarked(position, !item.isSelected);
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                CategoryNewsViewModel viewModel = (CategoryNewsViewModel) target;
                Set<NewsItem> favourites = new HashSet<>(NewsStore.getInstance().getFavourites());
                for (Object o : (List) arg) {
                    NewsItem item = (NewsItem) o;
                    item.isSelected = favourites.contains(item);
                    viewModel.newsList.add(item);
                }
                viewModel.loadingData.h(viewModel.newsList);
                return;
            }
            case 9:
                // Decided by what is stored, not by isSelected, which the UI flips at the same time.
                synchronized (BookmarkTask.class) {
                    NewsStore store = NewsStore.getInstance();
                    ArrayList<NewsItem> favourites = store.getFavourites();
                    if (!favourites.remove(arg)) {
                        favourites.add((NewsItem) arg);
                    }
                    store.saveFavourites(favourites);
                }
                return;
            default:
                TaskSource source = (TaskSource) arg;
                try {
                    source.complete(((FirebaseMessaging) target).blockingGetToken());
                } catch (Exception e) {
                    source.fail(e);
                }
        }
    }
}
