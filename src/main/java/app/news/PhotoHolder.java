/*
 * Wraps a ListAdapter mode 2 photo row. A click on its root goes to ActionClickListener kind 5,
 * which starts GalleryActivity with this holder's index as the only extra.
 */
package app.news;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NewsSingleBaseBinding;

public final class PhotoHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final ListAdapter adapter;
    public final NewsSingleBaseBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public PhotoHolder(ListAdapter adapter, NewsSingleBaseBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(new ActionClickListener(5, this));
    }
}
