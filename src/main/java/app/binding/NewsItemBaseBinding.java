/*
 * Base binding for a news item row, exposing its time, title and category text, image, bookmark
 * icon and time icon as final fields. Subclasses must implement setItem(NewsItem) to take the item
 * to show.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miladex.pratidin.model.NewsItem;

public abstract class NewsItemBaseBinding extends androidx.databinding.e_2 {
    public final TextView timeText;
    public final ImageView imageView;
    public final TextView titleText;
    public final ImageView bookmarkIcon;
    public final ImageView timeIcon;
    public final TextView categoryText;

    /**
     * Public and non-final, so callers can assign it directly without going through setItem.
     */
    public NewsItem item;

    public NewsItemBaseBinding(Object parent, View view, ImageView bookmarkIcon, TextView categoryText, TextView timeText, ImageView imageView, TextView titleText, ImageView timeIcon) {
        super(0, view, parent);
        this.bookmarkIcon = bookmarkIcon;
        this.categoryText = categoryText;
        this.timeText = timeText;
        this.imageView = imageView;
        this.titleText = titleText;
        this.timeIcon = timeIcon;
    }

    public abstract void setItem(NewsItem newsItem);
}
