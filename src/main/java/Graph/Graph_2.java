/*
 * Common contract for graph storage types with a node count set at construction, which lets
 * toAltGraphRepr move edges between representations.
 */
package Graph;

import java.util.LinkedList;

public abstract class Graph_2 {
    
    protected int nNodes;
    
    public Graph_2(int initNNodes) {
        nNodes = initNNodes;
    }
    
    public int getNNodes() {
        return nNodes;
    }
    
    public abstract boolean addEdge(Edge e);
    /**
     * Adds without the duplicate check that addEdge makes.
     */
    protected abstract boolean addEdgeUnsafely(Edge e);
    public abstract LinkedList<Edge> getEdges(int node);
    public abstract LinkedList<Edge> getEdges(int source, int sink);
    public abstract boolean removeEdge(Edge e);
    public abstract void removeAllEdges();
    public abstract Graph_2 toAltGraphRepr(Graph_2 alt);
}
