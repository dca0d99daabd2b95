/*
 * Holds an image news row's seven views as final fields, along with the row's current
 * SelectionState. It passes the root and parent on to e_2 with 0 as the first argument.
 * ImageRowBinding supplies the views from its slots and reads newsState in its s(); newsState is
 * public, and a new value reaches the views only on a later s() pass with an item bit set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageRowBaseBinding extends androidx.databinding.e_2 {
    public final ImageView bookmarkIcon;
    public final TextView timeText;
    public final TextView summaryText;
    public final ImageView imageView;
    public final TextView categoryText;
    public final ImageView timeIcon;
    public final TextView titleText;

    /**
     * ImageRowBinding reads newsState.newsItem and treats a null state like a null item.
     */
    public com.miladex.pratidin.model.SelectionState newsState;

    /**
     * Parameters are not in field order. Same-typed views can be swapped here without a compile
     * error, so callers must keep this order.
     */
    public ImageRowBaseBinding(Object parent, View view, ImageView bookmarkIcon, TextView summaryText, TextView titleText, TextView categoryText, TextView timeText, ImageView timeIcon, ImageView imageView) {
        // The fields are assigned after super returns, so they are still null while e_2's
        // constructor runs.
        super(0, view, parent);
        this.bookmarkIcon = bookmarkIcon;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.categoryText = categoryText;
        this.timeText = timeText;
        this.timeIcon = timeIcon;
        this.imageView = imageView;
    }
}
