// Stand-in for androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle;

public interface s_2 {
    u_2 getLifecycle();
}
