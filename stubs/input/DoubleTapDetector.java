// Stand-in for Material's dropdown end icon delegate (b_2 kind 18); the work is in app.textfield.DoubleTapDetector.
package input;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DoubleTapDetector extends app.textfield.DoubleTapDetector {
    public DoubleTapDetector(AutoCompleteTextView autoCompleteView, View endIcon) {
        super(autoCompleteView, endIcon);
    }
}
