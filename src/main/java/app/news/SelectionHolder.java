/*
 * Wraps a ListAdapter selection row. A click on its root goes to ActionClickListener kind 4, which
 * flips and persists that category's selected state.
 */
package app.news;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryItemBinding;

public final class SelectionHolder extends RecyclerView.ViewHolder {
    public final ListAdapter adapter;
    public final CategoryItemBinding binding;

    public SelectionHolder(ListAdapter adapter, CategoryItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(new ActionClickListener(4, this));
    }
}
