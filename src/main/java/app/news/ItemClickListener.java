/*
 * Handles the two clickable parts of a NewsPairHolder row. The owner's adapter supplies the items
 * list and, for the bookmark, the listener, and the entry at index owner.c() is read at click
 * time.
 */
package app.news;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.callbacks.NewsItemListener;
import com.miladex.pratidin.model.SelectionState;
import com.miladex.pratidin.view.activity.DetailsActivity;
import com.miladex.pratidin.utils.AppUtils;

/**
 * Kind 0 opens this row's news details. Every other kind hands the row's SelectionState to the
 * adapter's listener to toggle its saved state.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final NewsPairHolder owner;

    public ItemClickListener(NewsPairHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        NewsPairHolder holder = owner;
        switch (kind) {
            case 0:
                {
                    NewsAdapter adapter = holder.adapter;
                    if (AppUtils.isOnline()) {
                        try {
                            // A wrong entry type, an index out of range, or a null newsItem all
                            // end in the toast below rather than an exception.
                            String newsId = ((SelectionState) adapter.items.get(holder.c())).newsItem.getId();
                            Intent intent = new Intent(adapter.context, DetailsActivity.class);
                            intent.putExtra("news_id", newsId);
                            adapter.context.startActivity(intent);
                        } catch (Exception exception) {
                            Toast.makeText(adapter.context, "Something went wrong, please reload the page again", Toast.LENGTH_SHORT).show();
                            exception.printStackTrace();
                        }
                    } else {
                        AppUtils.showOffline();
                    }
                    return;
                }
            default:
                {
                    NewsAdapter adapter = holder.adapter;
                    ((NewsItemListener) adapter.listener).toggleSaved(holder.c(), (SelectionState) adapter.items.get(holder.c()));
                    return;
                }
        }
    }
}
