// Stand-in for androidx.navigation.NavHostController with a fragment navigator: reads a navigation graph
// (<fragment android:id android:name/> under a root with app:startDestination) and shows each destination's
// fragment in the host's container. navigate(id) is NavigationUI.onNavDestinationSelected for a bottom bar:
// the stack keeps the start destination at the bottom and at most one tab above it.
package nav;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import kotlin.collections.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;

import routing.DestinationListener;
import routing.HostRouteController;

public class RouteController extends HostRouteController {
    public final ArrayDeque<BackStackEntry> backStack = new ArrayDeque<>();
    final SparseArray<Destination> graph = new SparseArray<>();
    final FragmentManager fragments;
    final int containerId;
    public int startDestination;

    public RouteController(Context context, int graphRes, FragmentManager fragments, int containerId) {
        this.fragments = fragments;
        this.containerId = containerId;
        try (XmlResourceParser xml = context.getResources().getXml(graphRes)) {
            // Any start tag with a name attribute becomes a destination, whatever its element, and
            // the attributes match by local name only.
            for (int type; (type = xml.next()) != XmlPullParser.END_DOCUMENT; ) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                int id = 0;
                String name = null;
                for (int i = 0; i < xml.getAttributeCount(); i++) {
                    switch (xml.getAttributeName(i)) {
                        case "id": id = xml.getAttributeResourceValue(i, 0); break;
                        case "name": name = xml.getAttributeValue(i); break;
                        case "startDestination": startDestination = xml.getAttributeResourceValue(i, 0); break;
                        default:
                    }
                }
                if (name != null) {
                    graph.put(id, new Destination(id, name));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read navigation graph " + graphRes, e);
        }
    }

    /** Shows the destination; false when the graph has no such id. */
    public boolean navigate(int destinationId) {
        Destination destination = graph.get(destinationId);
        if (destination == null) {
            return false;
        }
        if (!backStack.isEmpty() && backStack.last().destination == destination) {
            return true;
        }
        while (!backStack.isEmpty() && (backStack.size() > 1 || destinationId == startDestination)) {
            backStack.removeLast();
        }
        if (backStack.isEmpty() && destinationId != startDestination) {
            backStack.addLast(new BackStackEntry(graph.get(startDestination), null));
        }
        backStack.addLast(new BackStackEntry(destination, null));
        show(destination);
        return true;
    }

    /** Goes back to the previous destination; false when there is none. */
    public boolean popBackStack() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.removeLast();
        // A fresh fragment instance is shown here, whereas FragmentNavigator pops the fragment
        // back stack and gets the earlier fragment back.
        show(backStack.last().destination);
        return true;
    }

    void show(Destination destination) {
        Fragment fragment;
        try {
            // Built by reflection through the no-argument constructor; FragmentNavigator asks the
            // FragmentManager's FragmentFactory.
            fragment = (Fragment) Class.forName(destination.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + destination.className, e);
        }
        new a_2(fragments).e(containerId, fragment, null, 2).d(false);
        for (Object listener : destinationListeners) {
            ((DestinationListener) listener).updateMenuSelection(this, destination);
        }
    }
}
