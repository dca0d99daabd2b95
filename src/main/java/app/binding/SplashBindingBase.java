/*
 * Keeps the splash image in a final field set once by the subclass, which later binds its
 * drawable.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e_2;

public abstract class SplashBindingBase extends e_2 {

    public final ImageView splashImage;

    public SplashBindingBase(Object dataBindingComponent, View root, ImageView splashImage) {
        super(0, root, dataBindingComponent);
        this.splashImage = splashImage;
    }
}
