/*
 * Routes a bookmark tap to the adapter of the fragment chosen by kind, then has
 * BookmarkTask.toggle update that adapter at the tapped position with the tapped item.
 */
package handlers;

import app.news.NewsAdapter;
import app.news.OnItemClickListener;

import com.miladex.pratidin.model.NewsItem;
import com.miladex.pratidin.view.fragment.LatestNewsFragment;
import com.miladex.pratidin.view.fragment.MostReadNewsFragment;
import com.miladex.pratidin.view.fragment.OwnNewsFragment;

import compat.BookmarkTask;

/** Bookmark tap on a news row of the Latest (20), Most-read (21) or own news (22) list. */
public final class ClickHandler implements OnItemClickListener {
    private final int kind;
    private final Object fragment;

    public ClickHandler(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, NewsItem newsItem) {
        NewsAdapter adapter;
        // Any kind other than 20 or 21 is treated as own news, so fragment must then be an
        // OwnNewsFragment or the cast throws ClassCastException.
        switch (kind) {
            case 20:
                adapter = ((LatestNewsFragment) fragment).adapter;
                break;
            case 21:
                adapter = ((MostReadNewsFragment) fragment).adapter;
                break;
            default:
                adapter = ((OwnNewsFragment) fragment).adapter;
        }
        BookmarkTask.toggle(adapter, position, newsItem);
    }
}
