package app.news;

import app.binding.ImageTextBinding;

/**
 * A click on the root opens CategoryNewsActivity through ActionClickListener kind 1, using this
 * row's entry in presenter.items.
 */
public final class CategoryHolder extends BaseViewHolder {
    public final NewsAdapter presenter;
    public final ImageTextBinding binding;

    public CategoryHolder(NewsAdapter presenter, ImageTextBinding binding) {
        super(binding.root);
        this.presenter = presenter;
        this.binding = binding;
        binding.root.setOnClickListener(new ActionClickListener(1, this));
    }
}
