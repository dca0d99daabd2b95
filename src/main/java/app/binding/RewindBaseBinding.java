/*
 * Abstract binding that declares no views of its own and hands root and component to e_2.
 */
package app.binding;

import android.view.View;

import androidx.databinding.e_2;

public abstract class RewindBaseBinding extends e_2 {

    public RewindBaseBinding(Object component, View root) {
        super( 0, root, component);

    }
}
