/*
 * Subclass of n_2 built by ImageManager.l. Its overrides mostly delegate to the superclass and
 * cast to ImageRequestBuilder so chained calls keep this type, and a mismatched result would throw
 * ClassCastException. A few route elsewhere: F and G both go through H, a goes through y_3, clone
 * goes through c_4, and i sets the field F without calling up.
 */
package app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;

import com.bumptech.glide.TransitionOptions;

import q2.l_2;

import s2.o_2;

public final class ImageRequestBuilder extends n_2 {
    @Override
    public n_2 E(Drawable drawable) {
        return (ImageRequestBuilder) super.E(drawable);
    }

    @Override
    public n_2 F(String url) {
        // Both F and G hand their argument to H instead of their superclass versions.
        return (ImageRequestBuilder) H(url);
    }

    @Override
    public n_2 G(p2.a_2 model) {
        return (ImageRequestBuilder) H(model);
    }

    @Override
    public e3.a_2 a(e3.a_2 options) {
        // a and y_3 both end in super.y_3, so applying options either way gives the same result.
        return (ImageRequestBuilder) super.y_3(options);
    }

    @Override
    public Object clone() {
        // clone returns c_4, typed as ImageRequestBuilder, instead of using Object.clone.
        return c_4();
    }

    @Override
    public e3.a_2 d(Class clazz) {
        return (ImageRequestBuilder) super.d(clazz);
    }

    @Override
    public e3.a_2 e(o_2 strategy) {
        return (ImageRequestBuilder) super.e(strategy);
    }

    @Override
    public e3.a_2 f(z2.n_2 transformation) {
        return (ImageRequestBuilder) super.f(transformation);
    }

    @Override
    public e3.a_2 i() {
        // Sets the field F and returns this, bypassing the superclass i.
        F = true;
        return this;
    }

    @Override
    public e3.a_2 j() {
        return (ImageRequestBuilder) super.j();
    }

    @Override
    public e3.a_2 k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public e3.a_2 l() {
        return (ImageRequestBuilder) super.l();
    }

    @Override
    public e3.a_2 n(int width, int height) {
        return (ImageRequestBuilder) super.n(width, height);
    }

    @Override
    public e3.a_2 p() {
        return (ImageRequestBuilder) super.p();
    }

    @Override
    public e3.a_2 r(l_2 strategy, z2.n_2 transformation) {
        return (ImageRequestBuilder) super.r(strategy, transformation);
    }

    @Override
    public e3.a_2 s(h3.b_2 transitionOptions) {
        return (ImageRequestBuilder) super.s(transitionOptions);
    }

    @Override
    public e3.a_2 t() {
        return (ImageRequestBuilder) super.t();
    }

    @Override
    public e3.a_2 w() {
        return (ImageRequestBuilder) super.w();
    }

    @Override
    public n_2 x(e3.e_2 requestListener) {
        return (ImageRequestBuilder) super.x(requestListener);
    }

    @Override
    public n_2 y_3(e3.a_2 options) {
        return (ImageRequestBuilder) super.y_3(options);
    }

    /**
     * Protected, so outside this package and subclasses it comes from ImageManager.l, which passes
     * its inherited fields and the requested resource class.
     */
    protected ImageRequestBuilder(com.bumptech.glide.c_2 glide, p_2 requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    @Override
    public ImageRequestBuilder c_4() {
        return (ImageRequestBuilder) super.c_4();
    }

    @Override
    public ImageRequestBuilder D(TransitionOptions target) {
        // D, c_4 and o are declared to return ImageRequestBuilder, so callers need no cast.
        return (ImageRequestBuilder) super.D(target);
    }

    @Override
    public ImageRequestBuilder o(int resourceId) {
        return (ImageRequestBuilder) super.o(resourceId);
    }
}
