/*
 * Handles a bookmark tap in the favourites list by queuing a change to the stored favourites,
 * followed by a reload of the fragment's list.
 */
package callbacks;

import app.news.OnItemClickListener;

import com.miladex.pratidin.model.NewsItem;
import com.miladex.pratidin.view.fragment.FavNewsFragment;

import compat.BookmarkTask;

/** Bookmark tap in the favourites list (kind 16): the item leaves the favourites and the list reloads. */
public final class ItemCallback implements OnItemClickListener {
    private final FavNewsFragment fragment;

    public ItemCallback(int kind, Object fragment) {
        this.fragment = (FavNewsFragment) fragment;
    }

    @Override
    public void onItemClick(int position, NewsItem newsItem) {
        // Both jobs go on the single-thread BookmarkTask.QUEUE, so the reload starts only after
        // the favourites are saved; the item's isSelected, read when the task is built, decides
        // between removing and saving.
        BookmarkTask.QUEUE.submit(new BookmarkTask(null, 9, newsItem));
        BookmarkTask.QUEUE.submit(new androidx.activity.b_2(10, fragment.viewModel));
    }
}
