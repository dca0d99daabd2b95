// Stand-in for androidx navigation's NavGraph: child destinations by id and a start destination id.
package navigation;

import java.util.HashMap;

public class DestinationGraph extends Destination {
    public final HashMap<Integer, Destination> nodes = new HashMap<>();
    public int startId;

    public DestinationGraph(int id) {
        super(id);
    }

    public Destination findNode(int id, boolean searchParents) {
        Destination node = nodes.get(id);
        return node == null && searchParents && parent != null ? parent.findNode(id, true) : node;
    }
}
