package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class NewsDetailBaseBinding extends androidx.databinding.e_2 {
    public final ImageView bookmarkIcon;
    public final TextView dateText;
    public final TextView labelText;
    public final ImageView imageView;
    public final TextView sourceText;
    public final ImageView timeIcon;
    public final TextView titleText;

    /**
     * NewsDetailBinding reads newsState.newsItem and treats a null state like a null item.
     */
    public com.miladex.pratidin.model.SelectionState newsState;

    /**
     * Parameters are not in field order. Same-typed views can be swapped here without a compile
     * error, so callers must keep this order.
     */
    public NewsDetailBaseBinding(Object parent, View view, ImageView bookmarkIcon, TextView labelText, TextView titleText, TextView sourceText, TextView dateText, ImageView timeIcon, ImageView imageView) {
        super(0, view, parent);
        this.bookmarkIcon = bookmarkIcon;
        this.labelText = labelText;
        this.titleText = titleText;
        this.sourceText = sourceText;
        this.dateText = dateText;
        this.timeIcon = timeIcon;
        this.imageView = imageView;
    }
}
