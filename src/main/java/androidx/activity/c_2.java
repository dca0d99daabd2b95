/*
 * Adapts an activity to the Callback interface: a() reports the activity as fully drawn and
 * returns null.
 */
package androidx.activity;

import androidx.fragment.app.a0_2;

import callback.Callback;

public final class c_2 implements Callback {
    public final l_2 activity;

    public c_2(a0_2 activity) {
        this.activity = activity;
    }

    @Override
    public final Object a() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
