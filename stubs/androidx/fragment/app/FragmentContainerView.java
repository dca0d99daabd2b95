// Stand-in for androidx.fragment.app.FragmentContainerView: the view that holds the fragment named in
// its android:name (created through a0_2.onCreateView).
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Any child can be added here, while the real FragmentContainerView throws for a view that no
 * Fragment owns.
 */
public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
