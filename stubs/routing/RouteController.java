// Stand-in for androidx.navigation.NavController as seen by app.navigation.NavMenuUpdater (its
// destination listeners); nav.RouteController carries the navigation itself.
package routing;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RouteController {
    /** DestinationListener items, told of every destination change. */
    public final List destinationListeners = new CopyOnWriteArrayList();
}
