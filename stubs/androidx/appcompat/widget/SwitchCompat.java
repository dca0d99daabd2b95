// Stand-in for androidx.appcompat.widget.SwitchCompat: the framework's Switch.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * androidx's extends CompoundButton, not Switch.
 */
public class SwitchCompat extends android.widget.Switch {
    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
