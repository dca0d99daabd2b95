/*
 * Abstract binding that stores the LiveTextView given by a subclass and forwards root and
 * component to e_2.
 */
package app.binding;

import android.view.View;

import androidx.databinding.e_2;

import com.miladex.pratidin.library.LiveTextView;

public abstract class LiveTextBinding extends e_2 {

    public final LiveTextView liveTextView;

    public LiveTextBinding(Object component, View root, LiveTextView liveTextView) {
        super(0, root, component);

        this.liveTextView = liveTextView;
    }
}
