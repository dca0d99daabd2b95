// Stand-in for androidx.databinding.ViewDataBinding (the binding runtime; e_2 is its subclass, members as the bindings call them).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.d_2;

import com.miladex.pratidin.R;

public abstract class ViewDataBinding {
    private static Handler handler;
    public final View i;
    public final View root;
    /** The binding that includes this one, if any. */
    public ViewDataBinding n;
    private boolean pendingRebind;
    private boolean executing;

    protected ViewDataBinding(View root) {
        this.i = root;
        this.root = root;
    }

    public View getRoot() {
        return i;
    }

    /** executeBindings. */
    public abstract void s();

    /** hasPendingBindings. */
    public abstract boolean v();

    /** invalidateAll. */
    public abstract void w();

    /** notifyPropertyChanged: no property callback is ever registered, so nothing to notify. */
    public void m() {
    }

    /** requestRebind: run the pending bindings on the main thread, once per pending period. */
    public void z() {
        if (n != null) {
            n.z();
            return;
        }
        synchronized (this) {
            if (pendingRebind) return;
            pendingRebind = true;
        }
        synchronized (ViewDataBinding.class) {
            if (handler == null) handler = new Handler(Looper.getMainLooper());
        }
        // This always posts to a main-looper Handler, whereas the real runtime uses Choreographer
        // frame callbacks on newer APIs and holds the rebind until a set LifecycleOwner is
        // started.
        handler.post(() -> {
            synchronized (this) {
                pendingRebind = false;
            }
            u();
        });
    }

    /** executeBindingsInternal. */
    public void t() {
        if (executing) {
            z();
            return;
        }
        if (!v()) return;
        executing = true;
        try {
            s();
        } finally {
            executing = false;
        }
    }

    /** executePendingBindings. */
    public void u() {
        if (n == null) t();
        else n.u();
    }

    public void markDirty() {
        m();
    }

    public void requestRebind() {
        z();
    }

    public void executePendingBindings() {
        u();
    }

    /** mapBindings: slot 0 is the root (tag layout/..._0), binding_N tags go to slot N, ids through the table. */
    public static Object[] y(View root, int count, d_2 includes, SparseIntArray ids) {
        Object[] bindings = new Object[count];
        map(root, bindings, includes, ids, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, d_2 includes, SparseIntArray ids, boolean isRoot) {
        if (view.getTag(R.id.dataBinding) != null) return;
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            slot = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            slot = Integer.parseInt(tag.substring(8));
        } else if (ids != null && view.getId() != View.NO_ID) {
            int index = ids.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) bindings[index] = view;
        }
        if (slot >= 0 && bindings[slot] == null) bindings[slot] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] names = slot >= 0 && includes != null ? includes.layouts[slot] : null;
        int next = 0;
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            int k = names == null ? -1 : includeIndex(child.getTag(), names, next);
            if (k >= 0) {
                next = k + 1;
                bindings[includes.indexes[slot][k]] = DataBindingUtil.a(child, includes.layoutIds[slot][k]);
            } else {
                map(child, bindings, includes, ids, false);
            }
        }
    }

    private static int includeIndex(Object tag, String[] names, int from) {
        if (!(tag instanceof String)) return -1;
        String t = (String) tag;
        if (!t.startsWith("layout/") || !t.endsWith("_0")) return -1;
        String name = t.substring(7, t.length() - 2);
        for (int k = from; k < names.length; k++) {
            if (names[k].equals(name)) return k;
        }
        return -1;
    }
}
