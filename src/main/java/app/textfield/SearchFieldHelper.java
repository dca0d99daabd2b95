/*
 * Ties the clear icon's visibility to the field's text. A TextWatcher calls refresh after every
 * edit, and refresh also runs once at construction so the icon matches any text already present.
 */
package app.textfield;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.news.ActionClickListener;

/** Clear-text end icon of a text field: shown while the field has text; a click clears it (ActionClickListener kind 6). */
public class SearchFieldHelper {
    public final EditText editText;
    public final View endIcon;

    public SearchFieldHelper(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
        endIcon.setOnClickListener(new ActionClickListener(6, this));
        // Only afterTextChanged does anything; TextWatcher requires the other two methods.
        editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
        refresh();
    }

    public void setActive(boolean active) {
        // GONE rather than INVISIBLE, so the hidden icon takes no space in the layout.
        endIcon.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    public void refresh() {
        // For example, the text "a" shows the icon, and clearing it to "" hides it again.
        setActive(editText.getText().length() > 0);
    }
}
