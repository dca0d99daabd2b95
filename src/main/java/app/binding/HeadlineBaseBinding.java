/*
 * Base binding for a headline item that exposes its title, subtitle, footer and image views as
 * final fields set once in the constructor, passing 0 with the root view and parent to the
 * superclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class HeadlineBaseBinding extends androidx.databinding.e_2 {
    public final TextView footerText;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;

    public HeadlineBaseBinding(Object parent, View view, TextView titleText, TextView subtitleText, ImageView imageView, TextView footerText) {
        super(0, view, parent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.footerText = footerText;
    }
}
