/*
 * Base for the main screen binding, holding the included content-home binding and passing 1, not
 * 0, to the superclass.
 */
package app.binding;

import android.view.View;

public abstract class MainBaseBinding extends androidx.databinding.e_2 {
    public final BaseBinding contentHome;

    public MainBaseBinding(Object parent, View view, BaseBinding contentHome) {
        super(1, view, parent);
        this.contentHome = contentHome;
    }
}
