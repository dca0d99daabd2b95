/*
 * Binding for a card that shows only a news image. The constructor clears the card and image tags,
 * attaches itself to the root and calls w(), which sets flag 2. s() reads this.item and, once
 * either low flag bit is set, passes the item's image URL to BindingAdapters.loadImage.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.e_2;

import app.adapter.BindingAdapters;

import com.miladex.pratidin.R;
import com.miladex.pratidin.model.NewsItem;

public final class NewsImageCardBinding extends NewsSingleBaseBinding {

    public long mDirtyFlags = -1L;

    public NewsImageCardBinding(View v) {
        this(v, e_2.y(v, 2, null, null));
    }

    private NewsImageCardBinding(View v, Object[] bindings) {
        super(null, v, (ImageView) bindings[1]);

        ((CardView) bindings[0]).setTag(null);

        this.imageView.setTag(null);

        v.setTag(R.id.dataBinding, this);

        w();
    }

    @Override
    public void s() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        NewsItem newsItem = this.item;
        String newsUrl = null;
        // The 2 from w() survives the mask 3 (2 & 3 = 2); higher bits are ignored.
        long flag = dirtyFlags & 3;

        // With no item, loadImage still runs but receives a null URL.
        if (flag != 0 && newsItem != null) {
            newsUrl = newsItem.getImage();
        }

        if (flag != 0) {
            BindingAdapters.loadImage(this.imageView, newsUrl);
        }

    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void w() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        z();
    }
}
