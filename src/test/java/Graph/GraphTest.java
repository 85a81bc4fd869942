/*
 * Checks the adjacency-list and adjacency-matrix graphs against one Graph_2 contract, mostly by
 * running each test body over both graphs from bothRepresentations. Edges are WeightedEdge
 * objects, which give Edge its weight. The tests cover which edges add accepts, lookups by node
 * and by pair, removal, each printed form, conversion into another representation, and how edge
 * ids, equality and toString behave.
 */
package Graph;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class GraphTest {

    /** A caller's edge, as the library expects: it supplies the weight. */
    static class WeightedEdge extends Edge {
        private final double weight;

        WeightedEdge(int source, int target, double weight) {
            super(source, target);
            this.weight = weight;
        }

        WeightedEdge(int source, int target, int id, double weight) {
            super(source, target, id);
            this.weight = weight;
        }

        /**
         * Keeps the copied edge's id, so the copy equals its original.
         */
        WeightedEdge(WeightedEdge e) {
            super(e);
            this.weight = e.weight;
        }

        public double weight() {
            return weight;
        }
    }

    /**
     * Builds new 3-node graphs on every call, so one pass of a loop never sees another pass's
     * edges.
     */
    private static List<Graph_2> bothRepresentations() {
        return List.of(new AdjListsGraph(3), new AdjMatrixGraph(3));
    }

    @Test
    void buildKeepsParallelEdgesAndRefusesEqualOnesIgnoringWeightAndNull() {
        for (Graph_2 g : bothRepresentations()) {
            Edge e = new WeightedEdge(0, 1, 10, 1.0);
            assertTrue(g.addEdge(e));
            assertTrue(g.addEdge(new WeightedEdge(0, 1, 11, 1.0)));
            // This edge has the same source, target and id 10 as e, so it is refused even with
            // weight 5.0.
            assertFalse(g.addEdge(new WeightedEdge(0, 1, 10, 5.0)));
            // The reversed direction with the same id counts as a different edge.
            assertTrue(g.addEdge(new WeightedEdge(1, 0, 10, 1.0)));
            assertFalse(g.addEdge(null));
            assertEquals(2, g.getEdges(0, 1).size(), g.getClass().getSimpleName());
        }
    }

    @Test
    void lookUpReturnsOutgoingEdgesAsACopyAndThePairsEdges() {
        for (Graph_2 g : bothRepresentations()) {
            Edge a = new WeightedEdge(0, 1, 1.0);
            Edge b = new WeightedEdge(0, 2, 2.0);
            Edge c = new WeightedEdge(2, 0, 3.0);
            g.addEdge(a);
            g.addEdge(b);
            g.addEdge(c);
            assertEquals(List.of(a, b), g.getEdges(0));
            assertEquals(List.of(b), g.getEdges(0, 2));
            assertEquals(List.of(), g.getEdges(2, 1));
            // Clearing the returned list must leave the graph unchanged, as the next assertion
            // shows.
            g.getEdges(0).clear();
            assertEquals(List.of(a, b), g.getEdges(0), g.getClass().getSimpleName());
        }
    }

    @Test
    void removeTakesOneEdgeOrAll() {
        for (Graph_2 g : bothRepresentations()) {
            Edge a = new WeightedEdge(0, 1, 1.0);
            Edge b = new WeightedEdge(0, 1, 2.0);
            g.addEdge(a);
            g.addEdge(b);
            g.addEdge(new WeightedEdge(1, 2, 3.0));
            assertTrue(g.removeEdge(a));
            assertFalse(g.removeEdge(a));
            assertEquals(List.of(b), g.getEdges(0, 1));
            g.removeAllEdges();
            assertFalse(g.toString().contains("("), g.toString()); // every edge prints its id in ()
        }
    }

    @Test
    void removeEdgeAlsoLeavesTheIncomingList() {
        AdjListsGraph g = new AdjListsGraph(2);
        Edge a = new WeightedEdge(0, 1, 1.0);
        g.addEdge(a);
        g.removeEdge(a);
        // The test reads toLists directly because it shares the package. Node 1's incoming list
        // must be empty, and re-adding a must succeed.
        assertEquals(List.of(), g.toLists.elementAt(1));
        assertTrue(g.addEdge(a));
    }

    @Test
    void adjListsPrintShowsOutgoingAndIncomingLines() {
        AdjListsGraph g = new AdjListsGraph(2);
        g.addEdge(new WeightedEdge(0, 1, 7, 1.5));
        // Each node prints an outgoing line, then an incoming line, and each edge prints as its
        // other end, its id in parentheses, its weight and a tab.
        assertEquals("0 -> : 1 (7), 1.5\t\n0 <- :\n1 -> :\n1 <- : 0 (7), 1.5\t\n", g.toString());
    }

    @Test
    void adjMatrixPrintNumbersNonEmptyCellsInRowMajorOrder() {
        AdjMatrixGraph g = new AdjMatrixGraph(3);
        g.addEdge(new WeightedEdge(1, 0, 8, 2.0));
        g.addEdge(new WeightedEdge(0, 2, 7, 1.5));
        g.addEdge(new WeightedEdge(0, 2, 9, 3.0));
        // A cell shows -- when empty, or else a running number given in row-major order: cell
        // (0,2) comes first and gets 0, cell (1,0) gets 1. After a blank line, each number lists
        // its edges as (id) weight.
        assertEquals("\t 0\t 1\t 2\n0\t--\t--\t0\t\n1\t1\t--\t--\t\n2\t--\t--\t--\t\n\n"
                + "0: (7) 1.5\t(9) 3.0\t\n1: (8) 2.0\t\n", g.toString());
    }

    @Test
    void conversionCopiesEveryEdgeBothWays() {
        Graph_2 lists = new AdjListsGraph(3);
        Edge a = new WeightedEdge(0, 1, 1.0);
        Edge b = new WeightedEdge(0, 1, 2.0);
        Edge c = new WeightedEdge(2, 0, 3.0);
        lists.addEdge(a);
        lists.addEdge(b);
        lists.addEdge(c);
        AdjMatrixGraph matrix = new AdjMatrixGraph(3);
        matrix.addEdge(new WeightedEdge(1, 2, 4.0));
        assertSame(matrix, lists.toAltGraphRepr(matrix));
        assertEquals(List.of(a, b), matrix.getEdges(0, 1));
        assertEquals(List.of(c), matrix.getEdges(2));

        AdjListsGraph back = new AdjListsGraph(3);
        back.addEdge(new WeightedEdge(1, 2, 4.0));
        // The 1->2 edge in back must disappear, because the two printouts have to match exactly,
        // so conversion replaces alt's edges rather than adding to them.
        matrix.toAltGraphRepr(back);
        assertEquals(lists.toString(), back.toString());
    }

    @Test
    void conversionLeavesAltUnchangedWhenNodeCountsDiffer() {
        for (Graph_2 g : bothRepresentations()) {
            g.addEdge(new WeightedEdge(0, 1, 1.0));
            Edge kept = new WeightedEdge(1, 0, 2.0);
            for (Graph_2 alt : List.of(new AdjListsGraph(2), new AdjMatrixGraph(2))) {
                alt.addEdge(kept);
                // Node counts 3 and 2 differ, so alt comes back untouched, with kept as its only
                // edge.
                assertSame(alt, g.toAltGraphRepr(alt));
                assertEquals(List.of(), alt.getEdges(0));
                assertEquals(List.of(kept), alt.getEdges(1));
            }
        }
    }

    @Test
    void edgesTakeNextGivenOrCopiedIdsAndCompareWithoutWeight() {
        WeightedEdge first = new WeightedEdge(0, 1, 1.0);
        WeightedEdge second = new WeightedEdge(0, 1, 1.0);
        // An edge built without an id takes the next one in sequence.
        assertEquals(first.id() + 1, second.id());
        assertEquals(42, new WeightedEdge(0, 1, 42, 1.0).id());
        WeightedEdge copy = new WeightedEdge(second);
        assertEquals(second.id(), copy.id());
        assertEquals(second, copy);

        // Source, target and id decide equality and weight does not, and an edge is never equal to
        // a String, even one matching its text.
        assertEquals(new WeightedEdge(0, 1, 5, 1.0), new WeightedEdge(0, 1, 5, 9.0));
        assertNotEquals(new WeightedEdge(0, 1, 5, 1.0), new WeightedEdge(2, 1, 5, 1.0));
        assertNotEquals(new WeightedEdge(0, 1, 5, 1.0), new WeightedEdge(0, 2, 5, 1.0));
        assertNotEquals(new WeightedEdge(0, 1, 5, 1.0), new WeightedEdge(0, 1, 6, 1.0));
        assertNotEquals(new WeightedEdge(0, 1, 5, 1.0), "(5) 0-->1; 1.0");
        assertEquals("(5) 0-->1; 1.5", new WeightedEdge(0, 1, 5, 1.5).toString());
    }
}
