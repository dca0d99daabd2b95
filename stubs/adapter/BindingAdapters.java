// Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter (android:src).
package adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class BindingAdapters {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
