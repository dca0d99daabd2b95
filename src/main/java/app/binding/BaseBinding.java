/*
 * Abstract binding with no view fields; it only forwards the root view and component to e_2 with
 * 0.
 */
package app.binding;

import android.view.View;

import androidx.databinding.e_2;

public abstract class BaseBinding extends e_2 {

    public BaseBinding(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);

    }
}
