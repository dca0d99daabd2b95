// Stand-in for Glide's RequestManager (members: m glide, n context, v default options, l = as(Class),
// m() = asDrawable(), r = setRequestOptions); RequestManager is the real name over it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class p_2 {
    public final c_2 m;
    public final Context n;
    public e3.f_2 v;

    /**
     * The lifecycle and tree node are ignored, so loads never pause or clear with their host.
     */
    public p_2(c_2 glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        m = glide;
        n = context;
    }

    public n_2 l(Class resourceClass) {
        return new n_2(m, this, resourceClass, n);
    }

    public n_2 m() {
        return l(Drawable.class);
    }

    public n_2 asBitmap() {
        return l(Bitmap.class);
    }

    public n_2 load(Object model) {
        return m().H(model);
    }

    public void r(e3.f_2 options) {
        v = (e3.f_2) options.c_4().b();
    }
}
