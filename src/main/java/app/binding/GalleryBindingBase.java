/*
 * Holds the gallery's four views as final fields and passes the root and component on to e_2 with
 * 0 as the first argument.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e_2;
import androidx.viewpager.widget.ViewPager;

public abstract class GalleryBindingBase extends e_2 {

    public final ImageView backwardButton;

    public final ImageView crossButton;

    public final ImageView forwardButton;

    public final ViewPager pager;

    /**
     * The parameter order is backward, cross, forward, pager, which differs from the id order; the
     * subclass maps its slots onto this order.
     */
    public GalleryBindingBase(Object component, View root, ImageView backwardButton, ImageView crossButton, ImageView forwardButton, ViewPager pager) {
        // The fields are assigned only after super returns, so they are still null while e_2's
        // constructor runs.
        super( 0, root, component);
        this.backwardButton = backwardButton;
        this.crossButton = crossButton;
        this.forwardButton = forwardButton;
        this.pager = pager;
    }
}
