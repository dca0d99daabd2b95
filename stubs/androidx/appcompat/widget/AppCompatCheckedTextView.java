// Stand-in for androidx.appcompat.widget.AppCompatCheckedTextView: the framework's CheckedTextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lacks androidx's checkMarkTint compat handling.
 */
public class AppCompatCheckedTextView extends android.widget.CheckedTextView {
    public AppCompatCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
