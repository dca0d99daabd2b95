/*
 * Binds an image news row, a card with picture, title, summary, category, time and bookmark views,
 * from the item in newsState. Construction maps ten slots, clears the views' tags, tags the root
 * with this binding and calls w(), which sets dirtyFlags to 2 and calls z(). s() snapshots and
 * clears the flags. When bit 1 or 2 is set, it rebuilds every text, the picture and the bookmark
 * icon, and it sets the time icon only on bit 2.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import app.adapter.BindingAdapters;

import com.miladex.pratidin.R;
import com.miladex.pratidin.model.NewsItem;
import com.miladex.pratidin.model.SelectionState;

public final class ImageRowBinding extends ImageRowBaseBinding {

    /**
     * Only the two layout-only views are mapped by id; slots 1 to 7 have no entry here.
     */
    public static final SparseIntArray viewIds;

    /**
     * Bits 1 and 2 drive s(); the -1 set during construction is replaced with 2 once w() runs.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Slots 8 and 9 are layout-only views. Slots 1 to 7 are the bound views given to the
        // superclass, all within the count 10.
        viewIds.put(R.id.vertical_guide, 8);
        viewIds.put(R.id.bottom_layer, 9);
    }

    public ImageRowBinding(View root) {
        // Map the layout's views once and hand them to the constructor below.
        this(root, androidx.databinding.e_2.y(root, 10, null, viewIds));
    }

    private ImageRowBinding(View root, Object[] bindings) {
        // Slot to field: 7 bookmarkIcon, 3 summaryText, 2 titleText, 6 categoryText, 5 timeText, 4
        // timeIcon, 1 imageView.
        super(null, root, (ImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        View bottomLayer = (View) bindings[9];
        Guideline verticalGuide = (Guideline) bindings[8];
        // Each bound view's plain tag is cleared, and the root's keyed tag is set afterwards.
        this.bookmarkIcon.setTag(null);
        this.summaryText.setTag(null);
        this.titleText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.categoryText.setTag(null);
        this.timeText.setTag(null);
        this.timeIcon.setTag(null);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public final void s() {
        long flags;
        // Snapshot and clear under one lock, so a bit set while views are being updated is kept
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // newsState is read once into a local, so the whole pass uses one state even if the field
        // is replaced meanwhile.
        SelectionState selectionState = this.newsState;
        String categoryName;
        String title;
        String image;
        String summery;
        String timeAgo;
        Drawable drawableFromResource = null;
        boolean notBookmarked;
        // Both stay false unless an item is read, which gives the add icon and a visible category.
        boolean isSelected = false, isBookmarked = false;
        // Either low bit triggers reading the item. After w() alone flags is 2, so 2 & 3 is
        // nonzero and the item is read.
        long itemFlags = flags & 3L;
        if (itemFlags != 0L) {
            NewsItem newsItem;
            // A null state is handled like a null item: all texts become null and both booleans
            // stay false.
            if (selectionState != null) {
                newsItem = selectionState.newsItem;
            } else {
                newsItem = null;
            }
            if (newsItem != null) {
                categoryName = newsItem.getCategoryName();
                title = newsItem.getTitle();
                image = newsItem.getImage();
                summery = newsItem.getSummery();
                isSelected = newsItem.isSelected;
                timeAgo = newsItem.getTimeAgo();
                isBookmarked = newsItem.isBookmarked;
            } else {
                categoryName = null;
                title = null;
                image = null;
                summery = null;
                timeAgo = null;
            }

            // Adds bit 8 for a selected item and bit 4 otherwise, to the local copy only and never
            // to dirtyFlags.
            if (itemFlags != 0L) {
                if (isSelected) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }

            // isSelected picks the bookmark icon: added when true, add otherwise. A null item gets
            // the add icon.
            if (isSelected) {
                drawableFromResource = com.bumptech.glide.c_2.g(this.bookmarkIcon.getContext(), R.drawable.ic_bookmark_added);
            } else {
                drawableFromResource = com.bumptech.glide.c_2.g(this.bookmarkIcon.getContext(), R.drawable.ic_bookmark_add);
            }
            // Visibility follows isBookmarked, not isSelected, so a selected item that is not
            // bookmarked shows the added icon with a visible category.
            notBookmarked = !isBookmarked;
        } else {
            notBookmarked = false;
            title = null;
            categoryName = null;
            summery = null;
            timeAgo = null;
            image = null;
        }
        // This is the same mask as itemFlags, and bits 4 and 8 added above do not affect it.
        if ((flags & 3L) != 0L) {
            this.bookmarkIcon.setImageDrawable(drawableFromResource);
            com.bumptech.glide.d_2.t(this.summaryText, summery);
            com.bumptech.glide.d_2.t(this.titleText, title);
            com.bumptech.glide.d_2.t(this.categoryText, categoryName);
            // categoryText shows only while the item is not bookmarked, and with no item it shows.
            this.categoryText.setVisibility(notBookmarked ? View.VISIBLE : View.GONE);
            com.bumptech.glide.d_2.t(this.timeText, timeAgo);
            // A null image leaves the placeholder showing.
            BindingAdapters.loadImage(this.imageView, image);
        }
        // The time icon is set only on bit 2 from w(), never on bit 1 alone.
        if ((flags & 2L) != 0L) {
            // Trace: w() gives flags 2, so both this block and the one above run; a pass with
            // flags 1 would redo only the item views.
            BindingAdapters.setDrawable(this.timeIcon, com.bumptech.glide.c_2.g(this.timeIcon.getContext(), R.drawable.ic_time));
        }
    }

    @Override
    public final boolean v() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            // Exactly 2, replacing any pending bit 1 rather than adding to it; s() still rebinds
            // the item, because 2 & 3 is nonzero.
            dirtyFlags = 2L;
        }
        z();
    }
}
