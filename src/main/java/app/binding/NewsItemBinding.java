/*
 * Abstract binding for a news row. It holds the image view and text view a subclass passes in,
 * plus a public NewsItem that NewsItemCardBinding reads when binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

import com.miladex.pratidin.model.NewsItem;

public abstract class NewsItemBinding extends e_2 {

    public final ImageView imageView;

    public final TextView textView;

    public NewsItem item;

    public NewsItemBinding(Object component, View root, ImageView imageView, TextView textView) {
        super(0, root, component);
        this.imageView = imageView;
        this.textView = textView;
    }
}
