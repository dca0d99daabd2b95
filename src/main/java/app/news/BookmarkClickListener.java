package app.news;

import android.view.View;

import app.callbacks.NewsItemListener;

import com.miladex.pratidin.model.SelectionState;

/** Bookmark tap on a home default_screen row. */
public final class BookmarkClickListener implements View.OnClickListener {
    private final TopNewsHolder holder;
    private final NewsAdapter presenter;

    public BookmarkClickListener(TopNewsHolder holder, NewsAdapter presenter) {
        this.holder = holder;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        ((NewsItemListener) presenter.listener).toggleSaved(holder.c(), (SelectionState) presenter.items.get(holder.c()));
    }
}
