/*
 * Wraps a photo page binding as the key object NewsPagerAdapter returns per page and compares
 * against views.
 */
package app.news;

import app.binding.PhotoPageBindingBase;

import pageview.PageBinding;

public final class BindingWrapper implements PageBinding {
    public final PhotoPageBindingBase binding;

    public BindingWrapper(PhotoPageBindingBase photoPageBindingBase) {
        this.binding = photoPageBindingBase;
    }
}
