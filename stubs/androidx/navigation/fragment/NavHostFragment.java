// Stand-in for androidx.navigation.fragment.NavHostFragment (real name). Layout attributes: app:navGraph
// (the graph, e.g. @xml/nav_graph) and app:defaultNavHost (back goes to the previous destination).
// Its view is the container of the destinations' fragments; the current destination survives recreation.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import nav.RouteController;

public class NavHostFragment extends Fragment {
    static final String CURRENT = "android-support-nav:controller:current";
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
        controller.navigate(savedInstanceState == null ? controller.startDestination : savedInstanceState.getInt(CURRENT));
    }

    @Override
    public void I(Bundle outState) {
        // Only the current destination's id is saved; the real host saves the controller's whole
        // back stack.
        outState.putInt(CURRENT, controller.backStack.last().destination.id);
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
