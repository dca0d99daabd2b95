/*
 * Holds the main screen's bottom navigation, root layout, logo image and toolbar in final fields
 * assigned once by the subclass, which must supply them in this parameter order; the subclass
 * reads logoImage when it binds the drawable.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainContentBindingBase extends e_2 {

    public final BottomNavigationView bottomNavView;
    public final ConstraintLayout rootLayout;
    public final ImageView logoImage;
    public final Toolbar toolbar;

    public MainContentBindingBase(Object dataBindingComponent, View root, BottomNavigationView bottomNavView, ConstraintLayout rootLayout, ImageView logoImage, Toolbar toolbar) {
        super(0, root, dataBindingComponent);
        this.bottomNavView = bottomNavView;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
    }
}
