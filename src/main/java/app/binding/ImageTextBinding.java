/*
 * Abstract binding that holds an image view and a text view passed in by a subclass and forwards
 * root and component to e_2.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

public abstract class ImageTextBinding extends e_2 {

    public final ImageView imageView;

    public final TextView textView;

    public ImageTextBinding(Object component, View root, ImageView imageView, TextView textView) {
        super(0, root, component);

        this.imageView = imageView;
        this.textView = textView;
    }
}
