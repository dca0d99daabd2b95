// Stand-in for gms LifecycleActivity: wraps the activity whose lifecycle a LifecycleFragment follows.
package gms;

import android.app.Activity;

public class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        if (activity == null) throw new NullPointerException("Activity must not be null");
        this.activity = activity;
    }
}
