/*
 * Subclass of p_2 whose l builds ImageRequestBuilder objects and whose r stores the given options
 * as ImageOptions.
 */
package app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.c_2;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;

import e3.f_2;

public final class ImageManager extends p_2 {
    @Override
    public n_2 l(Class resourceSubClass) {
        return new ImageRequestBuilder(m, this, resourceSubClass, n);
    }

    public n_2 asDrawable() {
        // The cast holds because the class is final and its l always builds an
        // ImageRequestBuilder.
        return (ImageRequestBuilder) l(Drawable.class);
    }

    @Override
    public ImageRequestBuilder m() {
        return (ImageRequestBuilder) super.m();
    }

    @Override
    public void r(f_2 requestOptions) {
        // Options of another type are merged into a fresh ImageOptions with a, so what gets stored
        // is always an ImageOptions.
        if (!(requestOptions instanceof ImageOptions)) {
            requestOptions = new ImageOptions().a(requestOptions);
        }
        synchronized (this) {
            v = (f_2) requestOptions.c_4().b();
        }
    }

    protected ImageManager(c_2 glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
