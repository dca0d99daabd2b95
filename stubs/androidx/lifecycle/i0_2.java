// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (the fields androidx.activity.b_2 kind 7 reads).
package androidx.lifecycle;

public class i0_2 implements s_2 {
    public static final i0_2 u = new i0_2();
    /** Started and resumed activity counts. */
    public int m, n;
    /** Pause sent, stop sent. */
    public boolean o = true, p = true;
    public final u_2 r = new u_2(this);

    @Override
    public u_2 getLifecycle() {
        return r;
    }
}
