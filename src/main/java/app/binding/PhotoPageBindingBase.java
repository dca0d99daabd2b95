/*
 * Holds a photo page's pagination and title text views, gesture image view and progress bar as
 * final fields set once; the subclass passes slots 1 to 4 in exactly this parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.e_2;

import com.alexvasilkov.gestures.views.GestureImageView;

public abstract class PhotoPageBindingBase extends e_2 {

    public final TextView pagination;
    public final GestureImageView photo;
    public final ProgressBar progress;
    public final TextView title;

    public PhotoPageBindingBase(Object dataBindingComponent, View root, TextView pagination, GestureImageView photo, ProgressBar progress, TextView title) {
        super(0, root, dataBindingComponent);
        this.pagination = pagination;
        this.photo = photo;
        this.progress = progress;
        this.title = title;
    }
}
