// Stand-in for the merged lambda of androidx.core ActivityRecreator: kind 1 sets the recreating token
// on the callbacks, kind 2 unregisters them from the application.
package androidx.appcompat.widget;

import android.app.Application;

import compat.RecreateCallbacks;

public final class j_2 implements Runnable {
    final Object first, second;
    final int kind;

    public j_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((RecreateCallbacks) first).token = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) second);
        }
    }
}
