// Stand-in for androidx.fragment.app.FragmentManager (real name, members C/D). It adds fragments
// to containers and moves them with their host through A, L, H, G, C, B, D in order; the view lifecycle
// (h1_2) follows, so LiveData observers of q() get values while the host is started.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m_2;
import androidx.lifecycle.n_2;

import java.util.ArrayList;

/**
 * Operations apply at once, and the stub keeps no back stack, while the real manager commits
 * transactions asynchronously.
 */
public class FragmentManager {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    final a0_2 host;
    final x_2 parent;
    final ArrayList<Fragment> added = new ArrayList<>();
    n_2 state = n_2.INITIALIZED;
    /** Saved fragment states to hand back to recreated fragments, by key(). */
    Bundle saved;

    FragmentManager(a0_2 host, x_2 parent) {
        this.host = host;
        this.parent = parent;
    }

    /** findFragmentById */
    public Fragment C(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).id == id) {
                return added.get(i);
            }
        }
        return null;
    }

    /** findFragmentByTag */
    public Fragment D(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            // A null tag throws a NullPointerException here, while the real findFragmentByTag
            // returns null for it.
            if (tag.equals(added.get(i).K)) {
                return added.get(i);
            }
        }
        return null;
    }

    void run(int op, int containerId, Fragment fragment, String tag) {
        if (op == 3) {
            remove(fragment);
            return;
        }
        if (op == 2) {
            for (Fragment old : new ArrayList<>(added)) {
                if (old.id == containerId) {
                    remove(old);
                }
            }
        }
        add(fragment, containerId, null, tag);
    }

    static String key(x_2 f) {
        return f.getClass().getName() + ":" + f.id + ":" + f.K;
    }

    void add(Fragment f, int id, ViewGroup container, String tag) {
        f.manager = this;
        f.id = id;
        f.K = tag;
        f.container = container;
        if (saved != null) {
            f.p = saved.getBundle(key(f));
            saved.remove(key(f));
        }
        added.add(f);
        move(f, state);
    }

    void remove(Fragment f) {
        move(f, n_2.DESTROYED);
        added.remove(f);
    }

    void dispatch(n_2 to) {
        state = to;
        for (Fragment f : new ArrayList<>(added)) {
            move(f, to);
        }
    }

    /** Creates the fragment of a layout tag: {@code <fragment>} or a FragmentContainerView; null for other tags. */
    View inflate(View parentView, String name, Context context, AttributeSet attrs) {
        boolean tag = "fragment".equals(name);
        if (!tag && !FragmentContainerView.class.getName().equals(name)) {
            return null;
        }
        String cls = attrs.getAttributeValue(ANDROID, "name");
        FragmentContainerView box = tag ? null : new FragmentContainerView(context, attrs);
        if (cls == null) {
            return box;
        }
        Fragment f;
        try {
            f = (Fragment) Class.forName(cls, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + cls, e);
        }
        f.onInflate(context, attrs);
        f.inLayout = tag;
        add(f, attrs.getAttributeResourceValue(ANDROID, "id", 0), tag ? (ViewGroup) parentView : box, attrs.getAttributeValue(ANDROID, "tag"));
        if (tag && f.view == null) {
            throw new IllegalStateException("Fragment " + cls + " did not create a view.");
        }
        return tag ? f.view : box;
    }

    void move(x_2 f, n_2 to) {
        while (f.state != to && f.state != n_2.DESTROYED) {
            boolean up = f.state.compareTo(to) < 0;
            switch (f.state) {
                case INITIALIZED:
                    if (up) {
                        create(f);
                    } else {
                        f.state = n_2.DESTROYED;
                    }
                    break;
                case CREATED:
                    if (up) {
                        step(f, m_2.ON_START);
                    } else {
                        destroy(f);
                    }
                    break;
                case STARTED:
                    if (up) {
                        f.P = false;
                        f.H();
                        called(f, "onResume");
                        step(f, m_2.ON_RESUME);
                    } else {
                        step(f, m_2.ON_STOP);
                    }
                    break;
                default:
                    step(f, m_2.ON_PAUSE);
                    f.P = false;
                    f.G();
                    called(f, "onPause");
            }
        }
    }

    /** Moves the fragment and its view lifecycle one step; children go first on the way down. */
    void step(x_2 f, m_2 event) {
        boolean down = event.target.compareTo(f.state) < 0;
        if (down && f.child != null) {
            f.child.dispatch(event.target);
        }
        f.state = event.target;
        f.b0.q.N(event);
        if (!down && f.child != null) {
            f.child.dispatch(event.target);
        }
    }

    void create(x_2 f) {
        f.b0 = new h1_2(f);
        f.b0.d();
        ViewGroup c = f.container;
        if (c == null && f.id != 0) {
            c = (ViewGroup) (parent != null ? parent.view : host.getWindow().getDecorView()).findViewById(f.id);
            if (c == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.id) + " for fragment " + f);
            }
        }
        View v = f.A(host.getLayoutInflater(), c);
        f.view = v;
        f.state = n_2.CREATED;
        if (v != null) {
            if (f.inLayout && f.id != 0) {
                v.setId(f.id);
            } else if (c != null) {
                c.addView(v);
            }
            f.L(v, f.p);
            new androidx.activity.b_2(6, f).run();
        }
        f.p = null;
        f.b0.q.N(m_2.ON_CREATE);
    }

    void destroy(x_2 f) {
        if (f.child != null) {
            f.child.dispatch(n_2.DESTROYED);
        }
        f.b0.q.N(m_2.ON_DESTROY);
        f.P = false;
        f.C();
        called(f, "onDestroyView");
        if (f.view != null && f.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) f.view.getParent()).removeView(f.view);
        }
        f.view = null;
        f.state = n_2.DESTROYED;
        f.P = false;
        f.B();
        called(f, "onDestroy");
        // ViewModels are cleared on every destroy, including a configuration change, where the
        // real manager keeps them.
        for (ViewModel model : f.store.values()) {
            model.b();
        }
        f.store.clear();
        f.P = false;
        f.D();
        called(f, "onDetach");
    }

    static void called(x_2 f, String method) {
        if (!f.P) {
            throw new IllegalStateException("Fragment " + f + " did not call through to super." + method + "()");
        }
    }

    /** Saves every live fragment's state (I and its view hierarchy), children included, under key(). */
    void save(Bundle out) {
        for (Fragment f : added) {
            if (f.state == n_2.DESTROYED) {
                continue;
            }
            Bundle state = new Bundle();
            f.I(state);
            if (f.view != null) {
                SparseArray<Parcelable> views = new SparseArray<>();
                f.view.saveHierarchyState(views);
                state.putSparseParcelableArray(h1_2.VIEW_STATE, views);
            }
            out.putBundle(key(f), state);
            if (f.child != null) {
                f.child.save(out);
            }
        }
    }

    /** Offers a back press to the fragments, newest first. */
    boolean back() {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).state != n_2.DESTROYED && added.get(i).onBack()) {
                return true;
            }
        }
        return false;
    }
}
