// Stand-in for NavigationUI.matchDestination: does the destination stand for the menu item's id?
package matching;

import routing.RouteDestination;

public final class DestinationMatcher {
    public static boolean matches(RouteDestination destination, int itemId) {
        // Checks this destination only; NavigationUI also matches its parent graphs.
        return destination.id == itemId;
    }
}
