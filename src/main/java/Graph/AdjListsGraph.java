/*
 * Stores a directed multigraph as two per-node edge lists: each edge sits in the outgoing list of
 * its source and in the incoming list of its target, so adds and removes must keep both in step.
 * The node count is set at construction. Node indices outside 0 to nNodes-1 make the Vector
 * lookups throw.
 */
package Graph;

import java.util.LinkedList;
import java.util.Vector;

public class AdjListsGraph extends Graph_2 {
    
    /**
     * Indexed by source node; slot i holds the edges leaving node i.
     */
    protected Vector<LinkedList<Edge>> fromLists;
    /**
     * Indexed by target node; slot i holds the edges entering node i, as the same Edge objects
     * found in fromLists.
     */
    protected Vector<LinkedList<Edge>> toLists;
    
    public AdjListsGraph() {
        this(0);
    }
    
    public AdjListsGraph(int initNNodes) {
        super(initNNodes);
        
        fromLists = new Vector<>(initNNodes);
        toLists = new Vector<>(initNNodes);
        for(int i = 0 ; i < initNNodes ; i++) {
            fromLists.add(new LinkedList<>());
            toLists.add(new LinkedList<>());
        }
    }
    
    public boolean addEdge(Edge e) {
        if (e == null)
            return false;
        
        // Duplicates are judged by Edge.equals, which matches id, source and target, so two edges
        // between the same nodes with different ids are both kept.
        if (!fromLists.elementAt(e.source()).contains(e) && !toLists.elementAt(e.target()).contains(e)) {
            boolean rtval = 
                    fromLists.elementAt(e.source()).add(e)
                    && toLists.elementAt(e.target()).add(e);
            
            if (!rtval) {
                // If the edge was added to "fromLists", but not to "toLists",
                // delete it from "fromLists".
                fromLists.elementAt(e.source()).remove(e);
            }
            
            return rtval;
        } else
            return false;
    }
    
    /**
     * Like addEdge but skips the duplicate check; toAltGraphRepr relies on it after clearing the
     * target graph.
     */
    public boolean addEdgeUnsafely(Edge e) {
        if (e == null)
            return false;
        
        boolean rtval = 
                    fromLists.elementAt(e.source()).add(e)
                    && toLists.elementAt(e.target()).add(e);
            
        if (!rtval) {
            // If the edge was added to "fromLists", but not to "toLists",
            // delete it from "fromLists".
            fromLists.elementAt(e.source()).remove(e);
        }
            
        return rtval;
    }
    
    /**
     * Scans only the source's outgoing list and returns a new list, empty if nothing matches.
     */
    public LinkedList<Edge> getEdges(int source, int target) {
        LinkedList<Edge> rtval = new LinkedList<>();
        for(Edge e : fromLists.elementAt(source))
            if (e.target() == target)
                rtval.add(e);
        
        return rtval;
    }
    
    public LinkedList<Edge> getEdges(int node) {
        return new LinkedList<>(fromLists.elementAt(node));
    }
    
    public boolean removeEdge(Edge e) {
        // The && stops early: if the edge is not in fromLists, toLists is never touched and false
        // is returned.
        return fromLists.elementAt(e.source()).remove(e)
                && toLists.elementAt(e.target()).remove(e);
    }
    
    public void removeAllEdges() {
        for(int i = 0 ; i < nNodes ; i++) {
            fromLists.elementAt(i).clear();
            toLists.elementAt(i).clear();
        }
    }
    
    public String toString() {
        String rtval = "";
        for(int i = 0 ; i < nNodes ; i++) {
            rtval += i + " -> :";
            for(Edge e : fromLists.elementAt(i))
                rtval += " " + e.target() + " (" + e.id() + "), " + e.weight() + "\t";
            
            rtval += "\n";
            
            rtval += i + " <- :";
            for(Edge e : toLists.elementAt(i))
                rtval += " " + e.source() + " (" + e.id() + "), " + e.weight() + "\t";
            
            rtval += "\n";
        }
        
        return rtval;
    }
    
    public Graph_2 toAltGraphRepr(Graph_2 alt) {
        // Graphs of a different size are left untouched and returned as passed.
        if (alt.getNNodes() == nNodes) {
            alt.removeAllEdges();
            
            for(int i = 0 ; i < nNodes ; i++)
                for(Edge e : fromLists.elementAt(i))
                    alt.addEdgeUnsafely(e);
        }
        
        return alt;
    }
}
