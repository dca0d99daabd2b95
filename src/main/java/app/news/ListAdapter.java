/*
 * Feeds one RecyclerView with a single kind of row from one items list. onCreateViewHolder
 * inflates a layout and wraps it in a holder that attaches its own click listener.
 * onBindViewHolder pushes the entry at the given position into that holder, and getItemCount
 * reports the list size. The context field is shared with the click handlers, which cast it back
 * to Context or to NewsFragmentHost, so the value it must hold depends on the mode.
 */
package app.news;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.miladex.pratidin.R;
import com.miladex.pratidin.model.Category;
import com.miladex.pratidin.model.NewsItem;

import app.binding.CategoryItemBinding;
import app.binding.CategoryItemViewBinding;
import app.binding.NewsImageCardBinding;
import app.binding.NewsItemBinding;
import app.binding.NewsItemCardBinding;
import app.binding.NewsSingleBaseBinding;
import app.logging.AnalyticsTracker;

import java.util.List;

/**
 * The fixed mode picks the layout, holder and binding for every row. 0 gives news rows, 1
 * category titles, 2 photos, and anything else the selection list. The viewType argument of
 * onCreateViewHolder is not used.
 */
public class ListAdapter extends RecyclerView.Adapter {
    public final int mode;
    /**
     * Read by position in every bind and by the holders' click handlers. The host constructor
     * leaves it unset, so it must be assigned before the list is shown, or items.size() fails.
     */
    public List items;
    /**
     * An Object, so it can hold either the host from the selection constructor or the parent's
     * Context stored by onCreateViewHolder in modes 0 to 2.
     */
    public Object context;

    public ListAdapter(int mode, List items) {
        super();
        this.mode = mode;
        this.items = items;
    }

    // Selection list whose clicks are reported to the hosting fragment.
    public ListAdapter(NewsFragmentHost context) {
        super();
        mode = 3;
        this.context = context;
    }

    private void bindSelectionItem(RecyclerView.ViewHolder holder, int position) {
        Category category;
        SelectionHolder selectionHolder = (SelectionHolder) holder;
        category = (Category) items.get(position);
        CategoryItemViewBinding binding = (CategoryItemViewBinding) selectionHolder.binding;
        binding.category = category;
        // The flag is set under the binding's own lock, and markDirty and requestRebind then
        // schedule a rebind. executePendingBindings below runs it at once, so the row shows this
        // category before RecyclerView draws it.
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.markDirty();
        binding.requestRebind();
        selectionHolder.binding.executePendingBindings();
    }

    private void bindPhotoItem(RecyclerView.ViewHolder holder, int position) {
        PhotoHolder photoHolder = (PhotoHolder) holder;
        NewsSingleBaseBinding binding = photoHolder.binding;
        NewsItem item = (NewsItem) items.get(position);
        // The holder stores the base binding type, so this cast requires that photo_row produce a
        // NewsImageCardBinding.
        NewsImageCardBinding imageBinding = (NewsImageCardBinding) binding;
        imageBinding.item = item;
        synchronized (imageBinding) {
            imageBinding.mDirtyFlags |= 1L;
        }
        imageBinding.markDirty();
        imageBinding.requestRebind();
        photoHolder.binding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            default:
                // In the selection mode, every call also logs the count as a string through the
                // analytics tracker, with no format arguments.
                String count = String.valueOf(items.size());
                Object[] args = new Object[0];
                AnalyticsTracker.tracker.log(count, args);
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                {
                    NewsRowHolder newsRowHolder = (NewsRowHolder) holder;
                    NewsItem item = (NewsItem) items.get(position);
                    // Uses the same set, flag, rebind and execute sequence as the photo and
                    // selection binds, with the NewsItem stored on the card binding.
                    NewsItemCardBinding cardBinding = (NewsItemCardBinding) newsRowHolder.binding;
                    cardBinding.item = item;
                    synchronized (cardBinding) {
                        cardBinding.mDirtyFlags |= 1L;
                    }
                    cardBinding.markDirty();
                    cardBinding.requestRebind();
                    newsRowHolder.binding.executePendingBindings();
                    return;
                }
            case 1:
                {
                    CategoryTitleHolder categoryTitleHolder = (CategoryTitleHolder) holder;
                    Category category = (Category) items.get(position);
                    // Each bound category's name is logged before it is shown.
                    AnalyticsTracker.logCategory(category.getName());
                    // TextUtils.isEmpty treats null and empty alike, so a nameless category shows
                    // an empty headline.
                    String title = !TextUtils.isEmpty(category.getName()) ? category.getName() : "";
                    categoryTitleHolder.headlineView.setText(title);
                    // A new listener is made on each bind, and it reads the holder's index only
                    // when clicked.
                    categoryTitleHolder.allViewButton.setOnClickListener(new ActionClickListener(3, categoryTitleHolder));
                    return;
                }
            case 2:
                bindPhotoItem(holder, position);
                return;
            default:
                bindSelectionItem(holder, position);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                {
                    // Storing the parent's Context here is what lets click kinds 2, 3 and 5 cast
                    // adapter.context to Context and start activities.
                    context = parent.getContext();
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    NewsItemBinding binding = (NewsItemBinding) androidx.databinding.b_2.c(inflater, R.layout.row_horizontal_news, parent);
                    return new NewsRowHolder(this, binding);
                }
            case 1:
                {
                    context = parent.getContext();
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_row, parent, false);
                    return new CategoryTitleHolder(this, itemView);
                }
            case 2:
                {
                    context = parent.getContext();
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    NewsSingleBaseBinding binding = (NewsSingleBaseBinding) androidx.databinding.b_2.c(inflater, R.layout.photo_row, parent);
                    return new PhotoHolder(this, binding);
                }
            default:
                {
                    // Selection mode leaves context untouched, so it keeps the NewsFragmentHost
                    // that click kind 4 casts it to.
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    CategoryItemBinding binding = (CategoryItemBinding) androidx.databinding.b_2.c(inflater, R.layout.row_news_selection, parent);
                    return new SelectionHolder(this, binding);
                }
        }
    }
}
