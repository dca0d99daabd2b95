// Stand-in for androidx navigation's NavGraph start-destination step: a graph's start node, else none.
package nodes;

import kotlin.jvm.functions.Function1;

import navigation.Destination;
import navigation.DestinationGraph;

public final class NodeFunctions {
    public static final Function1<Destination, Destination> nextStartNode =
            d -> d instanceof DestinationGraph ? ((DestinationGraph) d).findNode(((DestinationGraph) d).startId, true) : null;
}
