// Stand-in for androidx Guideline: an invisible, sizeless marker view.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setVisibility is not overridden here, so a later call can show it, unlike the real
        // Guideline.
        super.setVisibility(GONE);
    }
}
