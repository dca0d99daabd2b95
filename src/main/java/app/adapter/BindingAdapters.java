/*
 * Static helpers that views bind through: loadImage hands the URL to Glide with a placeholder, and
 * setDrawable forwards to the parent class's setImageDrawable.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.miladex.pratidin.R;

/**
 * The app's binding adapters: news pictures load by URL through Glide, icons are set directly.
 */
public final class BindingAdapters extends adapter.BindingAdapters {
    /** A null URL shows the placeholder. */
    public static void loadImage(ImageView view, String url) {
        // The placeholder shows while the load runs, as well as for a null URL.
        Glide.with(view).load(url).placeholder(R.drawable.placeholder).into(view);
    }

    public static void setDrawable(ImageView view, Drawable drawable) {
        setImageDrawable(view, drawable);
    }
}
