/*
 * Sets a click listener on the end icon and keeps the icon's activated state equal to whether the
 * field's text is unmasked. refresh runs once at construction so the icon starts in the right
 * state.
 */
package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.news.ActionClickListener;

/** Password visibility end icon: a click masks or unmasks the field (ActionClickListener default kind). */
public class PasswordToggleHelper {
    public final EditText textView;
    public final View endIcon;

    public PasswordToggleHelper(EditText textView, View endIcon) {
        this.textView = textView;
        this.endIcon = endIcon;
        endIcon.setOnClickListener(new ActionClickListener(8, this));
        refresh();
    }

    /** The icon is checked while the password shows as plain text. */
    public void refresh() {
        // Any transformation other than PasswordTransformationMethod counts as visible text. That
        // includes null, since instanceof is false for null.
        endIcon.setActivated(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
