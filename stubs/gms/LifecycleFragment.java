// Stand-in for gms SupportLifecycleFragmentImpl: a view-less fragment that holds LifecycleCallbacks by tag for its
// activity and tells them of the activity's stop (tasks.StopCallback cancels its listeners there).
package gms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.m_2;

import tasks.StopCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleFragment extends Fragment {
    public static final WeakHashMap<Object, WeakReference<LifecycleFragment>> fragmentRefs = new WeakHashMap<>();
    /** Set once the fragment is destroyed: it is not reused. */
    public boolean x;
    private final Map<String, Object> callbacks = new HashMap<>();

    /**
     * Calls none of the callback's lifecycle methods when it is added; gms also forwards create,
     * start, resume, state saving and destroy, while this fragment forwards only stop.
     */
    public synchronized void addCallback(String tag, Object callback) {
        if (callbacks.containsKey(tag)) throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        callbacks.put(tag, callback);
    }

    public synchronized <T> T getCallback(Class<T> cls, String tag) {
        return cls.cast(callbacks.get(tag));
    }

    @Override
    public View A(LayoutInflater inflater, ViewGroup container) {
        q().getLifecycle().a((source, event) -> {
            if (event == m_2.ON_STOP) {
                for (Object callback : callbacks.values()) {
                    if (callback instanceof StopCallback) ((StopCallback) callback).onStop();
                }
            }
        });
        return null;
    }

    @Override
    public void B() {
        super.B();
        x = true;
    }
}
