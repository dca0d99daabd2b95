// Stand-in for Glide's BaseRequestOptions (members as the app calls them). Options are copied by clone/apply; a locked
// object refuses changes, an auto-clone one (b()) changes a copy. This stand-in keeps no caches and applies
// no transformations: of the options, placeholder (o), size (n) and scale presets are used by loads.
package e3;

import android.widget.ImageView;

public abstract class a_2 implements Cloneable {
    /** locked */
    public boolean F;
    protected boolean auto;
    protected int placeholder, width, height;
    protected Class res;
    protected ImageView.ScaleType scale;
    protected s2.o_2 cache;
    protected z2.n_2 transform;
    protected q2.l_2 downsample;
    protected h3.b_2 signature;

    /** The object to change: a copy when auto-cloning; throws when locked. */
    protected a_2 edit() {
        a_2 t = auto ? c_4() : this;
        if (t.F) throw new IllegalStateException("You cannot modify locked options, consider clone()");
        return t;
    }

    protected a_2 apply(a_2 o) {
        a_2 t = edit();
        t.copy(o);
        return t;
    }

    protected void copy(a_2 o) {
        // Merges by non-default value, so if o set placeholder 0, a null scale (w()) or a size of
        // 0 or less, this object's value stays; Glide's apply copies every field that o set.
        if (o.placeholder != 0) placeholder = o.placeholder;
        if (o.width > 0) { width = o.width; height = o.height; }
        if (o.res != null) res = o.res;
        if (o.scale != null) scale = o.scale;
        if (o.cache != null) cache = o.cache;
        if (o.transform != null) { transform = o.transform; downsample = o.downsample; }
        if (o.signature != null) signature = o.signature;
    }

    /** apply */
    public a_2 a(a_2 other) {
        return apply(other);
    }

    /** autoClone: locks this object; later changes go to copies. */
    public a_2 b() {
        if (F && !auto) throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        auto = true;
        F = true;
        return this;
    }

    /** clone: an unlocked copy */
    public a_2 c_4() {
        try {
            a_2 t = (a_2) super.clone();
            t.F = false;
            t.auto = false;
            return t;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /** decode: the resource class to produce */
    public a_2 d(Class resourceClass) {
        a_2 t = edit();
        t.res = resourceClass;
        return t;
    }

    /** diskCacheStrategy */
    public a_2 e(s2.o_2 strategy) {
        a_2 t = edit();
        t.cache = strategy;
        return t;
    }

    /** transform */
    public a_2 f(z2.n_2 transformation) {
        // Clears any downsample strategy set before; Glide's transform(Transformation) leaves the
        // downsample strategy as it was.
        return r(null, transformation);
    }

    /** lock */
    public a_2 i() {
        F = true;
        return this;
    }

    // Six no-argument presets whose names the build lost; here they pick how the target view scales the image.
    public a_2 j() {
        return scaled(ImageView.ScaleType.CENTER_CROP);
    }

    public a_2 k() {
        return scaled(ImageView.ScaleType.CENTER_INSIDE);
    }

    public a_2 l() {
        return scaled(ImageView.ScaleType.FIT_CENTER);
    }

    public a_2 p() {
        return scaled(ImageView.ScaleType.CENTER);
    }

    public a_2 t() {
        return scaled(ImageView.ScaleType.FIT_XY);
    }

    public a_2 w() {
        return scaled(null);
    }

    protected a_2 scaled(ImageView.ScaleType type) {
        a_2 t = edit();
        t.scale = type;
        return t;
    }

    /** override(width, height): decode no larger than needed for this size */
    public a_2 n(int width, int height) {
        a_2 t = edit();
        t.width = width;
        t.height = height;
        return t;
    }

    /** placeholder(resource id) */
    public a_2 o(int resourceId) {
        a_2 t = edit();
        t.placeholder = resourceId;
        return t;
    }

    /** transform with a downsample strategy */
    public a_2 r(q2.l_2 strategy, z2.n_2 transformation) {
        a_2 t = edit();
        t.downsample = strategy;
        t.transform = transformation;
        return t;
    }

    /** signature */
    public a_2 s(h3.b_2 key) {
        a_2 t = edit();
        t.signature = key;
        return t;
    }
}
