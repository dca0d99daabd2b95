/*
 * Binding for a card row with an image and a title. viewsWithIds maps the holder id to slot 2 and
 * the title id to slot 3; slot 1, the image view, has no id entry here. The constructor clears the
 * card and image tags, records itself on the root view and calls w(). The next s() loads the
 * forward-arrow drawable into the image through BindingAdapters.setImageDrawable. Nothing in this
 * file sets the title text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import app.adapter.BindingAdapters;

import com.miladex.pratidin.R;
import com.bumptech.glide.c_2;

public final class ImageTextItemBinding extends ImageTextBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public ImageTextItemBinding(View _root) {
        this(_root, e_2.y(_root, 4, null, viewsWithIds));
    }

    private ImageTextItemBinding(View _root, Object[] bindings) {
        super(null, _root,
                (ImageView) bindings[1],
                (TextView) bindings[3]);


        ConstraintLayout mainHolder = (ConstraintLayout) bindings[2];

        ((CardView) bindings[0]).setTag(null);
        this.imageView.setTag(null);

        _root.setTag(R.id.dataBinding, this);

        w();
    }

    static {
        viewsWithIds.put(R.id.mainHolder, 2);
        viewsWithIds.put(R.id.title, 3);
    }

    @Override
    public void s() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // w() sets exactly 2, so the arrow is loaded on the first s() after construction; the
        // initial -1 also has this bit set.
        if ((dirtyFlags & 2L) != 0) {
            BindingAdapters.setImageDrawable(this.imageView, c_2.g(this.imageView.getContext(), R.drawable.ic_arrow_forward));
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
