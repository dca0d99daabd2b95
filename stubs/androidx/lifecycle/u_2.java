// Stand-in for androidx.lifecycle.LifecycleRegistry.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class u_2 {
    /** Current state. */
    public n_2 m = n_2.INITIALIZED;
    final s_2 owner;
    final List<r_2> observers = new CopyOnWriteArrayList<>();

    public u_2(s_2 owner) {
        this.owner = owner;
    }

    /** addObserver: the observer is first brought up to the current state. */
    public void a(r_2 observer) {
        observers.add(observer);
        for (m_2 up : new m_2[]{m_2.ON_CREATE, m_2.ON_START, m_2.ON_RESUME}) {
            if (m.a(up.target) && observers.contains(observer)) {
                observer.onStateChanged(owner, up);
            }
        }
    }

    public void remove(r_2 observer) {
        observers.remove(observer);
    }

    /** handleLifecycleEvent */
    public void N(m_2 event) {
        // Sends this event alone, even unchanged; the real registry skips repeats and steps
        // through gaps.
        m = event.target;
        for (r_2 observer : observers) {
            observer.onStateChanged(owner, event);
        }
    }
}
