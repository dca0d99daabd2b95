/*
 * Binds a news row card from its item field into NewsItemBaseBinding's views. setItem stores the
 * item, sets bit 1 in dirtyFlags under the lock, then calls m() and z(); w() instead sets
 * dirtyFlags to exactly 2 and calls z(). s() snapshots and clears the flags. When bit 1 or 2 is
 * set, it rebinds the texts, picture, bookmark icon and category visibility, and it sets the time
 * icon only on bit 2. The constructor ends with w(), so the first pass binds everything.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.adapter.BindingAdapters;

import com.miladex.pratidin.R;
import com.miladex.pratidin.model.NewsItem;

public final class NewsRowBinding extends NewsItemBaseBinding {
    /**
     * Only the three layout-only views are mapped by id; slots 1 to 6 have no entry here.
     */
    public static final SparseIntArray viewIds;

    /**
     * Bit 1 comes from setItem and bit 2 from w(); v() only asks whether any bit is set.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Slots 7 to 9 are layout-only. Slots 1 to 6 go to the superclass, all within the count
        // 10.
        viewIds.put(R.id.mainHolder, 7);
        viewIds.put(R.id.vertical_guide, 8);
        viewIds.put(R.id.image_border, 9);
    }

    public NewsRowBinding(View root) {
        // Map the layout's views once and hand them to the constructor below.
        this(root, androidx.databinding.e_2.y(root, 10, null, viewIds));
    }

    private NewsRowBinding(View root, Object[] bindings) {
        // Slot order: 6 bookmarkIcon, 5 categoryText, 4 timeText, 1 imageView, 2 titleText, 3
        // timeIcon.
        super(null, root, (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        this.dirtyFlags = -1L;
        View imageBorder = (View) bindings[9];
        ConstraintLayout mainHolder = (ConstraintLayout) bindings[7];
        Guideline verticalGuide = (Guideline) bindings[8];
        // The plain tags of the bound views and the card are cleared before the keyed dataBinding
        // tag goes on the root.
        this.bookmarkIcon.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.categoryText.setTag(null);
        this.timeText.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.timeIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public final void setItem(NewsItem item) {
        // The item is stored before the bit is set under the lock, so an s() that takes bit 1 also
        // sees this item.
        this.item = item;
        synchronized (this) {
            // OR keeps a pending bit 2 from w(), so both kinds of update last until s().
            this.dirtyFlags |= 1L;
        }
        m();
        z();
    }

    @Override
    public final void s() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the same lock setItem uses, so its bit is either taken now
            // or left for later.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The item is read once into a local, so every view in this pass comes from the same item.
        NewsItem newsItem = this.item;
        String categoryName;
        String timeAgo;
        String title;
        String image;
        Drawable drawableFromResource = null;
        boolean notBookmarked = false;
        // Nonzero for bit 1 from setItem or bit 2 from w(), giving 1, 2 or 3.
        long itemFlags = flags & 3L;
        if (itemFlags != 0) {
            boolean isSelected = false, isBookmarked = false;
            // A null item clears the texts and image, picks the add icon and leaves categoryText
            // visible.
            if (newsItem != null) {
                isSelected = newsItem.isSelected;
                categoryName = newsItem.getCategoryName();
                timeAgo = newsItem.getTimeAgo();
                isBookmarked = newsItem.isBookmarked;
                title = newsItem.getTitle();
                image = newsItem.getImage();
            } else {
                isSelected = false;
                categoryName = null;
                timeAgo = null;
                title = null;
                image = null;
                isBookmarked = false;
            }

            // This test repeats the outer one, so it always runs here; bit 8 or 4 is added to the
            // local flags only.
            if (itemFlags != 0) {
                if (isSelected) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }

            // isSelected picks the drawable: bookmark added when true, bookmark add otherwise.
            if (isSelected) {
                drawableFromResource = com.bumptech.glide.c_2.g(this.bookmarkIcon.getContext(), R.drawable.ic_bookmark_added);
            } else {
                drawableFromResource = com.bumptech.glide.c_2.g(this.bookmarkIcon.getContext(), R.drawable.ic_bookmark_add);
            }
            // Visibility follows isBookmarked while the icon follows isSelected, so the two are
            // set independently.
            notBookmarked = !isBookmarked;
        } else {
            // Reached only when neither bit 1 nor bit 2 is set; the nulls are never written,
            // because the same mask guards the view updates.
            categoryName = null;
            timeAgo = null;
            title = null;
            image = null;
        }

        if ((flags & 3L) != 0) {
            // Unlike ImageRowBinding, the icon goes through setDrawable, and this row has no
            // summary view.
            BindingAdapters.setDrawable(this.bookmarkIcon, drawableFromResource);
            com.bumptech.glide.d_2.t(this.categoryText, categoryName);
            // categoryText is hidden once the item is bookmarked.
            this.categoryText.setVisibility(notBookmarked ? View.VISIBLE : View.GONE);
            com.bumptech.glide.d_2.t(this.timeText, timeAgo);
            // A null image shows the placeholder.
            BindingAdapters.loadImage(this.imageView, image);
            com.bumptech.glide.d_2.t(this.titleText, title);
        }
        // After setItem alone, flags is 1: 1 & 3 rebinds the item views, but 1 & 2 is 0, so the
        // time icon is untouched.
        if ((flags & 2L) != 0) {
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
            // Assigned rather than ORed, so a pending bit 1 from setItem is dropped; s() still
            // rebinds the item, because 2 & 3 is nonzero.
            dirtyFlags = 2L;
        }
        z();
    }
}
