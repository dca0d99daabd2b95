// Stand-in for androidx.navigation.fragment.FragmentNavigator.Destination: a graph destination shown by a fragment class.
package nav;

import routing.RouteDestination;

public class Destination extends RouteDestination {
    public final String className;

    public Destination(int id, String className) {
        super(id);
        this.className = className;
    }
}
