// Stand-in for androidx.databinding.DataBindingUtil (b_2 is its subclass).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    public static DataBinderMapperImpl a = new DataBinderMapperImpl();

    /** bind. */
    public static e_2 a(View root, int layoutId) {
        return a.getDataBinder(root, layoutId);
    }

    /** bindToAddedViews: the layouts have one root, the last child added to parent. */
    public static e_2 b(ViewGroup parent, int startChildren, int layoutId) {
        // startChildren is ignored, and the last child is always bound, while the real method
        // binds all of the added views when a layout added more than one.
        return a(parent.getChildAt(parent.getChildCount() - 1), layoutId);
    }

    /** inflate without attaching. */
    public static e_2 c(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return a(inflater.inflate(layoutId, parent, false), layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        boolean added = parent != null && attachToParent;
        int start = added ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return (T) (added ? b(parent, start, layoutId) : a(view, layoutId));
    }
}
