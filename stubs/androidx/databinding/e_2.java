// Stand-in for androidx.databinding.ViewDataBinding under the name the code calls (the bindings extend this one).
package androidx.databinding;

import android.view.View;

public abstract class e_2 extends ViewDataBinding {
    /** localFieldCount and the binding component are not used by the bindings here. */
    public e_2(int localFieldCount, View root, Object component) {
        super(root);
    }
}
