/*
 * Keeps a RecyclerItemBinding so NewsAdapter can fill album rows; the base holder receives the
 * binding's i view.
 */
package app.news;

import app.binding.RecyclerItemBinding;

public final class AlbumViewHolder extends BaseViewHolder {
    public final RecyclerItemBinding binding;

    public AlbumViewHolder(RecyclerItemBinding recyclerItemBinding) {
        super(recyclerItemBinding.i);
        this.binding = recyclerItemBinding;
    }
}
