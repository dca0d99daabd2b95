// Stand-in for androidx DividerItemDecoration (real names; the work is in l_2).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DividerItemDecoration extends l_2 {
    public static final int VERTICAL = 1;

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public void setDrawable(Drawable drawable) {
        // Accepts null, unlike the real setDrawable, which throws.
        a = drawable;
    }
}
