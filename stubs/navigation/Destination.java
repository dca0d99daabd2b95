// Stand-in for androidx navigation's NavDestination: an id inside an optional parent graph.
package navigation;

public class Destination {
    public final int id;
    public DestinationGraph parent;

    public Destination(int id) {
        this.id = id;
    }
}
