// Stand-in for androidx.core ActivityRecreator.LifecycleCheckCallbacks: after a reflective relaunch,
// queues the old activity's stop when it pauses without having started again.
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    /** The token of the activity being recreated (set by androidx.appcompat.widget.j_2 kind 1). */
    public Object token;
    Activity activity;
    final int hash;
    boolean started, destroyed, stopQueued;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
        this.hash = activity.hashCode();
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (a == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            activity = null;
            destroyed = true;
        }
    }

    @Override
    public void onActivityPaused(Activity a) {
        if (!destroyed || stopQueued || started || a.hashCode() != hash) {
            return;
        }
        // Only IllegalAccessException is caught around these lookups; ActivityRecreator catches
        // any Throwable there and then queues no stop.
        try {
            Object currentToken = RecreateHelper.tokenField.get(a);
            if (currentToken != token || token == null) {
                return;
            }
            Object thread = RecreateHelper.mainThreadField.get(a);
            RecreateHelper.mainHandler.postAtFrontOfQueue(() -> {
                try {
                    if (RecreateHelper.stopMethod != null) {
                        RecreateHelper.stopMethod.invoke(thread, currentToken, false, "AppCompat recreation");
                    } else {
                        RecreateHelper.altStopMethod.invoke(thread, currentToken, false);
                    }
                } catch (ReflectiveOperationException ignored) {
                }
            });
            stopQueued = true;
            token = null;
        } catch (IllegalAccessException ignored) {
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }
}
