/*
 * Binds a news list card whose root CardView holds two inner news cards with image borders and
 * dividers, a main holder and a details button, mapped into sixteen slots. Slots 1 to 7 go to the
 * base-class fields, and their tags are cleared. w() sets flag 2. s() takes and clears the flags
 * under the lock, then passes null to the seven bound views when bit 1 or 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.BindingAdapters;

import com.miladex.pratidin.R;

public final class NewsListBinding extends NewsListBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Slots 8 to 15 are layout-only views; slot 0 is the root card and slots 1 to 7 are the
        // base-class fields.
        viewIds.put(R.id.mainHolder, 8);
        viewIds.put(R.id.detailsBtn, 9);
        viewIds.put(R.id.news_item_1, 10);
        viewIds.put(R.id.image_border1, 11);
        viewIds.put(R.id.category_divider_view1, 12);
        viewIds.put(R.id.news_item_2, 13);
        viewIds.put(R.id.image_border2, 14);
        viewIds.put(R.id.category_divider_view2, 15);
    }

    public NewsListBinding(View root) {
        // Map the layout's views once and hand them to the constructor below.
        this(root, androidx.databinding.e_2.y(root, 16, null, viewIds));
    }

    private NewsListBinding(View root, Object[] bindings) {
        // Parameter order differs from slot order: title is slot 1, source 4, date 7, image 2,
        // bookmark 5, category 3 and summary 6.
        super(null, root, (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        View categoryDividerView1 = (View) bindings[12];
        View categoryDividerView2 = (View) bindings[15];
        TextView detailsBtn = (TextView) bindings[9];
        View imageBorder1 = (View) bindings[11];
        View imageBorder2 = (View) bindings[14];
        ConstraintLayout mainHolder = (ConstraintLayout) bindings[8];
        CardView newsItem1 = (CardView) bindings[10];
        CardView newsItem2 = (CardView) bindings[13];
        this.titleText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.sourceText.setTag(null);
        this.dateText.setTag(null);
        this.imageView.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.categoryText.setTag(null);
        this.summaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public final void s() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 includes flag 2 from w(), so this runs once after each w() and is skipped on
        // later calls, because the flags were cleared to 0 above.
        if ((3L & flags) != 0) {
            com.bumptech.glide.d_2.t(this.titleText, null);
            com.bumptech.glide.d_2.t(this.sourceText, null);
            com.bumptech.glide.d_2.t(this.dateText, null);
            BindingAdapters.loadImage(this.imageView, null);
            BindingAdapters.loadImage(this.bookmarkIcon, null);
            com.bumptech.glide.d_2.t(this.categoryText, null);
            com.bumptech.glide.d_2.t(this.summaryText, null);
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
            dirtyFlags = 2L;
        }
        z();
    }
}
