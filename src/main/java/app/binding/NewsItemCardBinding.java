/*
 * Binding for a news card with an image and a title. The constructor takes three slots from e_2.y
 * (card, image, text), clears their tags, records itself on the root view and calls w(), which
 * sets flag 2. s() swaps the flags out under the lock. If either low bit was set, it hands the
 * item's image URL to BindingAdapters.loadImage and its title to d_2.t.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.e_2;

import app.adapter.BindingAdapters;

import com.miladex.pratidin.R;
import com.miladex.pratidin.model.NewsItem;
import com.bumptech.glide.d_2;

public final class NewsItemCardBinding extends NewsItemBinding {

    public long mDirtyFlags = -1L;

    public NewsItemCardBinding(View v) {
        this(v, e_2.y(v, 3, null, null));
    }

    private NewsItemCardBinding(View v, Object[] bindings) {
        super(null, v, (ImageView) bindings[1], (TextView) bindings[2]);

        ((CardView) bindings[0]).setTag(null);

        this.imageView.setTag(null);
        this.textView.setTag(null);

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
        String newsTitle = null;
        String newsUrl = null;
        long flag = dirtyFlags & 3;

        // Without an item both values stay null, and they are still passed on below.
        if (flag != 0 && newsItem != null) {
            newsTitle = newsItem.getTitle();
            newsUrl = newsItem.getImage();
        }

        if (flag != 0) {
            BindingAdapters.loadImage(this.imageView, newsUrl);
            d_2.t(this.textView, newsTitle);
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
