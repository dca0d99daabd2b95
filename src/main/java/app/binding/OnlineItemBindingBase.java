/*
 * Keeps a row's arrow image and root layout in final fields assigned once; the subclass passes
 * slot 3 as the arrow and slot 0 as the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

public abstract class OnlineItemBindingBase extends e_2 {

    public final ImageView arrowImage;
    public final ConstraintLayout rootLayout;

    public OnlineItemBindingBase(Object dataBindingComponent, View root, ImageView arrowImage, ConstraintLayout rootLayout) {
        super(0, root, dataBindingComponent);
        this.arrowImage = arrowImage;
        this.rootLayout = rootLayout;
    }
}
