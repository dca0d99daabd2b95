/*
 * Keeps a text page's live text view and toolbar in final fields set once; the subclass passes
 * slot 3 then slot 1 in this order.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.e_2;

import com.miladex.pratidin.library.LiveTextView;

public abstract class TextPageBindingBase extends e_2 {

    public final LiveTextView textView;
    public final Toolbar toolbar;

    public TextPageBindingBase(Object dataBindingComponent, View root, LiveTextView textView, Toolbar toolbar) {
        super(0, root, dataBindingComponent);
        this.textView = textView;
        this.toolbar = toolbar;
    }
}
