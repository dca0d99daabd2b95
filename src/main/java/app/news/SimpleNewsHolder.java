/*
 * Keeps a RecyclerBaseBinding whose root is the item view, and adds no listeners.
 */
package app.news;

import app.binding.RecyclerBaseBinding;

public final class SimpleNewsHolder extends BaseViewHolder {
    public final RecyclerBaseBinding binding;

    public SimpleNewsHolder(RecyclerBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
