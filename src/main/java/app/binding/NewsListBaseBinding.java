/*
 * Base binding for a news list card, exposing seven views as final fields: the title, source,
 * date, summary and category text, the main image and the bookmark icon. The constructor stores
 * each view as given and passes 0 with the root view and parent to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class NewsListBaseBinding extends androidx.databinding.e_2 {
    public final ImageView bookmarkIcon;
    public final TextView categoryText;
    public final TextView dateText;
    public final ImageView imageView;
    public final TextView sourceText;
    public final TextView summaryText;
    public final TextView titleText;

    public NewsListBaseBinding(Object parent, View view, TextView titleText, TextView sourceText, TextView dateText, ImageView imageView, ImageView bookmarkIcon, TextView categoryText, TextView summaryText) {
        super(0, view, parent);
        this.titleText = titleText;
        this.sourceText = sourceText;
        this.dateText = dateText;
        this.imageView = imageView;
        this.bookmarkIcon = bookmarkIcon;
        this.categoryText = categoryText;
        this.summaryText = summaryText;
    }
}
