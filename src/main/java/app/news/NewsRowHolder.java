/*
 * Wraps a ListAdapter mode 0 news row. A click on its root goes to ActionClickListener kind 2,
 * which opens details for the NewsItem at this holder's index.
 */
package app.news;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NewsItemBinding;

public final class NewsRowHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final ListAdapter adapter;
    public final NewsItemBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public NewsRowHolder(ListAdapter adapter, NewsItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(new ActionClickListener(2, this));
    }
}
