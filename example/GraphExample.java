import Graph.AdjListsGraph;
import Graph.AdjMatrixGraph;
import Graph.Edge;
import Graph.Graph_2;

/** Builds a small graph, prints it in both representations, then removes an edge. */
public class GraphExample {

    /** The library leaves the weight to its caller: here a road with a length. */
    static class Road extends Edge {
        private final double length;

        Road(int source, int target, double length) {
            super(source, target);
            this.length = length;
        }

        Road(int source, int target, int id, double length) {
            super(source, target, id);
            this.length = length;
        }

        public double weight() {
            return length;
        }
    }

    public static void main(String[] args) {
        Graph_2 graph = new AdjListsGraph(3);
        Road ab = new Road(0, 1, 2.5);
        graph.addEdge(ab);
        graph.addEdge(new Road(0, 1, 4.0)); // parallel to ab, with its own id
        graph.addEdge(new Road(1, 2, 1.0));
        graph.addEdge(new Road(2, 0, 3.0));
        // A null edge is refused, so this prints false.
        System.out.println("null edge added: " + graph.addEdge(null));
        // Same endpoints and id as ab, so it counts as equal despite the other weight and is
        // refused.
        System.out.println("equal edge added: " + graph.addEdge(new Road(0, 1, ab.id(), 9.9)));
        System.out.println(graph);
        System.out.println("edges of node 0: " + graph.getEdges(0));
        System.out.println("edges 1 -> 2: " + graph.getEdges(1, 2));

        // Both graphs have 3 nodes, so every edge is copied and the matrix graph passed in is
        // returned.
        Graph_2 matrix = graph.toAltGraphRepr(new AdjMatrixGraph(3));
        System.out.println(matrix);
        // Only ab goes; the parallel 0 -> 1 road has its own id and stays.
        System.out.println("removed " + ab + ": " + matrix.removeEdge(ab));
        System.out.println(matrix);
    }
}
