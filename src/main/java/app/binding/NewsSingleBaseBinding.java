/*
 * Base binding exposing one image view as a final field and holding the NewsItem to show in a
 * public mutable field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.miladex.pratidin.model.NewsItem;

public abstract class NewsSingleBaseBinding extends androidx.databinding.e_2 {
    public final ImageView imageView;

    public NewsItem item;

    public NewsSingleBaseBinding(Object parent, View view, ImageView imageView) {
        super(0, view, parent);
        this.imageView = imageView;
    }
}
