// Stand-in for androidx.lifecycle.MutableLiveData (members as the app calls them; observe is also there under its real name).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b0_2<T> {
    /** NOT_SET */
    public static final Object k = new Object();
    /** Current value. */
    public volatile Object e = k;
    int version = -1;
    final List<Box> boxes = new CopyOnWriteArrayList<>();

    final class Box implements r_2 {
        final s_2 owner;
        final Observer<? super T> observer;
        int seen = -1;

        Box(s_2 owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(s_2 source, m_2 event) {
            if (event == m_2.ON_DESTROY) {
                boxes.remove(this);
                source.getLifecycle().remove(this);
            } else {
                tell(this);
            }
        }
    }

    @SuppressWarnings("unchecked")
    void tell(Box box) {
        if (box.owner.getLifecycle().m.a(n_2.STARTED) && box.seen < version) {
            box.seen = version;
            box.observer.onChanged((T) e);
        }
    }

    /** observe: values reach the observer while its owner is at least started. */
    public void d(s_2 owner, Observer<? super T> observer) {
        if (owner.getLifecycle().m == n_2.DESTROYED) {
            return;
        }
        // A repeated observer gets a second entry; the real observe ignores it, or throws for
        // another owner.
        Box box = new Box(owner, observer);
        boxes.add(box);
        owner.getLifecycle().a(box);
    }

    public void observe(s_2 owner, Observer<? super T> observer) {
        d(owner, observer);
    }

    /** setValue (main thread) */
    public void j(T value) {
        e = value;
        version++;
        for (Box box : boxes) {
            tell(box);
        }
    }

    /** postValue: from any thread; the value is set on the main thread. */
    public void h(T value) {
        // Every post lands; the real postValue delivers only the newest pending one.
        new Handler(Looper.getMainLooper()).post(() -> j(value));
    }
}
