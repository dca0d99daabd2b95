/*
 * Subclass of f_2 whose overrides call the superclass method and cast the result to ImageOptions,
 * so a chain of option calls keeps returning this type. A result of another type would throw
 * ClassCastException at the cast. clone and i are the exceptions to plain delegation.
 */
package app.view;

import e3.f_2;

import q2.l_2;

import s2.o_2;

import z2.n_2;

public final class ImageOptions extends f_2 {
    @Override
    public ImageOptions a(e3.a_2 other) {
        return (ImageOptions) super.a(other);
    }

    @Override
    public e3.a_2 b() {
        return (ImageOptions) super.b();
    }

    @Override
    public e3.a_2 c_4() {
        return (ImageOptions) super.c_4();
    }

    @Override
    public Object clone() {
        // clone goes through c_4 instead of Object.clone, so clone and c_4 give the same kind of
        // result.
        return (ImageOptions) super.c_4();
    }

    @Override
    public e3.a_2 d(Class clazz) {
        return (ImageOptions) super.d(clazz);
    }

    @Override
    public e3.a_2 e(o_2 strategy) {
        return (ImageOptions) super.e(strategy);
    }

    @Override
    public e3.a_2 f(n_2 transformation) {
        return (ImageOptions) super.f(transformation);
    }

    @Override
    public e3.a_2 i() {
        // i sets F and returns this itself, without calling the superclass i.
        F = true;
        return this;
    }

    @Override
    public e3.a_2 j() {
        return (ImageOptions) super.j();
    }

    @Override
    public e3.a_2 k() {
        return (ImageOptions) super.k();
    }

    @Override
    public e3.a_2 l() {
        return (ImageOptions) super.l();
    }

    @Override
    public e3.a_2 n(int width, int height) {
        return (ImageOptions) super.n(width, height);
    }

    @Override
    public e3.a_2 o(int resourceId) {
        return (ImageOptions) super.o(resourceId);
    }

    @Override
    public e3.a_2 p() {
        return (ImageOptions) super.p();
    }

    @Override
    public e3.a_2 r(l_2 strategy, n_2 transformation) {
        return (ImageOptions) super.r(strategy, transformation);
    }

    @Override
    public ImageOptions s(h3.b_2 transitionOptions) {
        return (ImageOptions) super.s(transitionOptions);
    }

    @Override
    public e3.a_2 t() {
        return (ImageOptions) super.t();
    }

    @Override
    public e3.a_2 w() {
        return (ImageOptions) super.w();
    }
}
