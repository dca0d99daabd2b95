// Stand-in for NavController.OnDestinationChangedListener, under the method name app.navigation.NavMenuUpdater has.
package routing;

public interface DestinationListener {
    /**
     * Lacks the Bundle arguments parameter that NavController passes its listeners.
     */
    void updateMenuSelection(RouteController controller, RouteDestination destination);
}
