// Stand-in for gms TaskOnStopCallback: registered on a LifecycleFragment, it cancels its listener records on stop.
package tasks;

import gms.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StopCallback {
    public final List<WeakReference<ListenerRecord>> listeners = new ArrayList<>();

    public StopCallback(LifecycleFragment fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }

    public void onStop() {
        synchronized (listeners) {
            for (WeakReference<ListenerRecord> ref : listeners) {
                ListenerRecord record = ref.get();
                if (record != null) record.cancel();
            }
            listeners.clear();
        }
    }
}
