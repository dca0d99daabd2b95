// Stand-in for androidx.navigation.fragment.NavHostFragment (real name). Layout attributes: app:navGraph
// (the graph, e.g. @xml/nav_graph) and app:defaultNavHost (back goes to the previous destination).
// Its view is the container of the destinations' fragments; the back stack survives recreation.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import nav.BackStackEntry;
import nav.RouteController;

public class NavHostFragment extends Fragment {
    static final String STACK = "android-support-nav:controller:backStack";
    int graph;
    boolean defaultNavHost;
    RouteController controller;

    @Override
    public void onInflate(Context context, AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                graph = attrs.getAttributeResourceValue(i, 0);
            } else if ("defaultNavHost".equals(attrs.getAttributeName(i))) {
                defaultNavHost = attrs.getAttributeBooleanValue(i, false);
            }
        }
    }

    @Override
    public View A(LayoutInflater inflater, ViewGroup container) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(getId());
        return frame;
    }

    @Override
    public void L(View view, Bundle savedInstanceState) {
        controller = new RouteController(view.getContext(), graph, getChildFragmentManager(), getId());
        int[] stack = savedInstanceState == null ? null : savedInstanceState.getIntArray(STACK);
        for (int id : stack != null ? stack : new int[]{controller.startDestination}) {
            controller.navigate(id);
        }
    }

    @Override
    public void I(Bundle outState) {
        int[] stack = new int[controller.backStack.size()];
        for (int i = 0; i < stack.length; i++) {
            stack[i] = controller.backStack.get(i).destination.id;
        }
        outState.putIntArray(STACK, stack);
    }

    @Override
    public boolean onBack() {
        return defaultNavHost && controller.popBackStack();
    }

    /** getNavController */
    public RouteController U() {
        return controller;
    }
}
