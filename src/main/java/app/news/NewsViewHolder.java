package app.news;

import androidx.recyclerview.widget.f1_2;

import app.binding.NewsItemBaseBinding;

/**
 * Holder for a news_row binding. Its click listeners are attached once at creation, not on every
 * bind.
 */
public final class NewsViewHolder extends f1_2 {
    public final NewsAdapter adapter;
    public final NewsItemBaseBinding binding;

    public NewsViewHolder(NewsAdapter newsAdapter, NewsItemBaseBinding newsItemBaseBinding) {
        super(newsItemBaseBinding.i);
        this.adapter = newsAdapter;
        this.binding = newsItemBaseBinding;
        // The whole row uses mode 0, the details screen; the bookmark icon uses mode 1, the
        // adapter's listener.
        newsItemBaseBinding.i.setOnClickListener(new RowClickListener(this, 0));
        newsItemBaseBinding.bookmarkIcon.setOnClickListener(new RowClickListener(this, 1));
    }
}
