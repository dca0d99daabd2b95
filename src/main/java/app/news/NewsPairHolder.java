/*
 * Ties a paired news row to its NewsAdapter. A click on the root opens details through
 * ItemClickListener kind 0, and a click on the bookmark icon toggles the saved state through kind
 * 1.
 */
package app.news;

import app.binding.ImageRowBaseBinding;

public final class NewsPairHolder extends BaseViewHolder {
    public final NewsAdapter adapter;
    public final ImageRowBaseBinding binding;

    public NewsPairHolder(NewsAdapter adapter, ImageRowBaseBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(new ItemClickListener(this, 0));
        binding.bookmarkIcon.setOnClickListener(new ItemClickListener(this, 1));
    }
}
