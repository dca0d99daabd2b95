/*
 * Handles taps on a news row, with one listener per view and mode set up by NewsViewHolder. Mode 0
 * opens DetailsActivity with the tapped item's id when the device is online, and any other mode
 * hands the position and item to the adapter's listener.
 */
package app.news;

import android.content.Intent;
import android.view.View;

import com.miladex.pratidin.model.NewsItem;
import com.miladex.pratidin.view.activity.DetailsActivity;

import com.miladex.pratidin.utils.AppUtils;

public final class RowClickListener implements View.OnClickListener {
    public final int mode;
    public final NewsViewHolder holder;

    public RowClickListener(NewsViewHolder newsViewHolder, int mode) {
        this.mode = mode;
        this.holder = newsViewHolder;
    }

    @Override
    public final void onClick(View view) {
        NewsViewHolder newsViewHolder = this.holder;
        // mode 0 opens the details screen, otherwise the click goes to the adapter's listener
        switch (this.mode) {
            case 0: {
                NewsAdapter newsAdapter = newsViewHolder.adapter;
                // When AppUtils.isOnline() is false, no screen opens and AppUtils.showOffline() runs instead.
                if (AppUtils.isOnline()) {
                    try {
                        // The adapter's context is set when a holder is built, so it exists by the
                        // time a row can be clicked; the extra key is news_id.
                        Intent intent = new Intent(newsAdapter.context, DetailsActivity.class);
                        intent.putExtra("news_id", ((NewsItem) newsAdapter.items.get(newsViewHolder.c())).getId());
                        newsAdapter.context.startActivity(intent);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                } else {
                    AppUtils.showOffline();
                }
                return;
            }
            default: {
                NewsAdapter newsAdapter = newsViewHolder.adapter;
                ((OnItemClickListener) newsAdapter.listener).onItemClick(newsViewHolder.c(), (NewsItem) newsAdapter.items.get(newsViewHolder.c()));
                return;
            }
        }
    }
}
