// Stand-in for androidx.navigation.NavDestination: a destination id of the graph.
package routing;

public class RouteDestination {
    public final int id;

    public RouteDestination(int id) {
        this.id = id;
    }
}
