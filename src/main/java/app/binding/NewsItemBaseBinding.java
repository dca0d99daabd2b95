package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miladex.pratidin.model.NewsItem;

public abstract class NewsItemBaseBinding extends androidx.databinding.e_2 {
    public final TextView categoryText;
    public final ImageView bookmarkIcon;
    public final TextView dateText;
    public final ImageView imageView;
    public final ImageView timeIcon;
    public final TextView titleText;

    /**
     * Last item given to setItem, read by subclasses when rebinding. It may be null.
     */
    public NewsItem item;

    public NewsItemBaseBinding(Object parent, View view, ImageView imageView, TextView titleText, TextView categoryText, ImageView bookmarkIcon, TextView dateText, ImageView timeIcon) {
        super(0, view, parent);
        this.imageView = imageView;
        this.titleText = titleText;
        this.categoryText = categoryText;
        this.bookmarkIcon = bookmarkIcon;
        this.dateText = dateText;
        this.timeIcon = timeIcon;
    }

    /**
     * Implementations store the item and set a dirty bit, so the next pass rebinds the item views.
     */
    public abstract void setItem(NewsItem newsItem);
}
