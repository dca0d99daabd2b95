package app.news;

import app.binding.NewsItemBaseBinding;

/**
 * Top news row. A click on the root opens the item's details through kind 0. The bookmark icon
 * gets its own listener holding the adapter.
 */
public final class TopNewsHolder extends BaseViewHolder {
    public final NewsAdapter adapter;
    public final NewsItemBaseBinding binding;

    public TopNewsHolder(NewsAdapter adapter, NewsItemBaseBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(new ActionClickListener(0, this));
        binding.bookmarkIcon.setOnClickListener(new BookmarkClickListener(this, adapter));
    }
}
