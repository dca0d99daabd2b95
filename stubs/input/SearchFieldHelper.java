// Stand-in for Material's clear-text end icon delegate (b_2 kind 17); the work is in app.textfield.SearchFieldHelper.
package input;

import android.view.View;
import android.widget.EditText;

public class SearchFieldHelper extends app.textfield.SearchFieldHelper {
    public SearchFieldHelper(EditText editText, View endIcon) {
        super(editText, endIcon);
    }
}
