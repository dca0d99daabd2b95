// Stand-in for androidx ConstraintLayout: constraints are not solved; children are stacked as in a vertical
// LinearLayout (android:orientation, gravity and layout_weight apply), and a 0dp ("match constraint") width
// fills the parent while a 0dp height wraps the content.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stub falls back to vertical only when android:orientation is absent, whereas a real
        // ConstraintLayout ignores that attribute.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) setOrientation(VERTICAL);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        LayoutParams p = super.generateLayoutParams(attrs);
        // A 0dp size with a weight stays 0 so the weight splits the space, while a real
        // ConstraintLayout reads no android:layout_weight.
        if (p.width == 0 && p.weight == 0) p.width = LayoutParams.MATCH_PARENT;
        if (p.height == 0 && p.weight == 0) p.height = LayoutParams.WRAP_CONTENT;
        return p;
    }
}
