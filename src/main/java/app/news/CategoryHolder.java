package app.news;

import app.binding.ImageTextBinding;

/**
 * A click on the root opens CategoryNewsActivity through ActionClickListener kind 1, using this
 * row's entry in adapter.items.
 */
public final class CategoryHolder extends BaseViewHolder {
    public final NewsAdapter adapter;
    public final ImageTextBinding binding;

    public CategoryHolder(NewsAdapter adapter, ImageTextBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(new ActionClickListener(1, this));
    }
}
