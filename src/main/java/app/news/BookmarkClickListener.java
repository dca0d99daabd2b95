/*
 * Forwards a bookmark tap to the adapter's listener. It passes holder.c() and the adapter item at
 * that same index.
 */
package app.news;

import android.view.View;

import app.callbacks.NewsItemListener;

import com.miladex.pratidin.model.SelectionState;

/** Bookmark tap on a home default_screen row. */
public final class BookmarkClickListener implements View.OnClickListener {
    private final TopNewsHolder holder;
    private final NewsAdapter adapter;

    public BookmarkClickListener(TopNewsHolder holder, NewsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * The adapter's listener must implement NewsItemListener and the item must be a
     * SelectionState. Otherwise the tap throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        ((NewsItemListener) adapter.listener).toggleSaved(holder.c(), (SelectionState) adapter.items.get(holder.c()));
    }
}
