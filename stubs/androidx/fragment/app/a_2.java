// Stand-in for androidx.fragment.app.BackStackRecord (a transaction). Ops: 1 add, 2 replace, 3 remove.
package androidx.fragment.app;

import java.util.ArrayList;

public class a_2 {
    final FragmentManager manager;
    final ArrayList<Object[]> ops = new ArrayList<>();

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** doAddOp */
    public a_2 e(int containerId, Fragment fragment, String tag, int op) {
        ops.add(new Object[]{op, containerId, fragment, tag});
        return this;
    }

    /** commitInternal: runs the ops now. */
    public void d(boolean allowStateLoss) {
        // Runs the ops at once; a real commit only schedules them.
        for (Object[] op : ops) {
            manager.run((Integer) op[0], (Integer) op[1], (Fragment) op[2], (String) op[3]);
        }
        ops.clear();
    }
}
