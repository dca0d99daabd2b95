// Stand-in for androidx.fragment.app.Fragment under the name the code calls (all logic here; Fragment extends it).
// Lifecycle methods as the app overrides them: A onCreateView, L onViewCreated, H onResume, G onPause,
// I onSaveInstanceState, C onDestroyView, B onDestroy, D onDetach; P is the "super was called" flag.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n_2;
import androidx.lifecycle.x0_2;

import java.util.HashMap;
import java.util.Map;

public class x_2 implements x0_2 {
    /** Tag. */
    public String K;
    /** Saved state, handed to L and then consumed. */
    public Bundle p;
    /** View lifecycle owner. */
    public h1_2 b0;
    public boolean P;
    int id;
    ViewGroup container;
    boolean inLayout;
    FragmentManager manager, child;
    n_2 state = n_2.INITIALIZED;
    View view;
    final HashMap<String, ViewModel> store = new HashMap<>();

    public View A(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void L(View view, Bundle savedInstanceState) {
    }

    public void I(Bundle outState) {
    }

    public void H() {
        P = true;
    }

    public void G() {
        P = true;
    }

    public void C() {
        P = true;
    }

    public void B() {
        P = true;
    }

    public void D() {
        P = true;
    }

    /** onInflate: attributes of the layout tag that declared this fragment. */
    public void onInflate(Context context, AttributeSet attrs) {
    }

    /** Handles a back press; true when consumed. */
    public boolean onBack() {
        return false;
    }

    /** requireActivity */
    public a0_2 O() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return manager.host;
    }

    /** requireContext */
    public Context P() {
        return O();
    }

    /** getContext */
    public Context l() {
        return manager == null ? null : manager.host;
    }

    /** getViewLifecycleOwner */
    public h1_2 q() {
        if (b0 == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return b0;
    }

    public int getId() {
        return id;
    }

    public FragmentManager getChildFragmentManager() {
        if (child == null) {
            child = new FragmentManager(O(), this);
            child.state = state;
            child.saved = manager.saved;
        }
        return child;
    }

    @Override
    public Map<String, ViewModel> getViewModelStore() {
        // The store lives in this fragment object, so a recreated fragment starts with an empty
        // one; the real store is kept by the fragment manager across configuration changes.
        return store;
    }
}
