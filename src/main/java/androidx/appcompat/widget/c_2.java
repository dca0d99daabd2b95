package androidx.appcompat.widget;

import android.view.View;

import app.callbacks.NewsItemListener;
import app.news.NewsAdapter;
import app.news.TopNewsHolder;

import com.miladex.pratidin.model.SelectionState;

/** App click listener under a shrunk name (kind 2): bookmark tap on a home default_screen row. */
public final class c_2 implements View.OnClickListener {
    private final TopNewsHolder holder;
    private final NewsAdapter presenter;

    public c_2(Object holder, int kind, Object presenter) {
        this.holder = (TopNewsHolder) holder;
        this.presenter = (NewsAdapter) presenter;
    }

    @Override
    public void onClick(View view) {
        ((NewsItemListener) presenter.listener).toggleSaved(holder.c(), (SelectionState) presenter.items.get(holder.c()));
    }
}
