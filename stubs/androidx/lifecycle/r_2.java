// Stand-in for androidx.lifecycle.LifecycleObserver (with LifecycleEventObserver's callback).
package androidx.lifecycle;

public interface r_2 {
    void onStateChanged(s_2 source, m_2 event);
}
