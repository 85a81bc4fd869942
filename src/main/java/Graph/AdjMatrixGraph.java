/*
 * Stores a directed multigraph as an nNodes by nNodes grid whose cell [from][to] lists every edge
 * between those two nodes. Reading edges between two given nodes touches one cell, while a node's
 * outgoing edges need a walk across its whole row. toString prints the grid with its non-empty
 * cells numbered, then the edges of each numbered cell. toAltGraphRepr copies every cell into
 * another Graph_2 of the same size.
 */
package Graph;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

public class AdjMatrixGraph extends Graph_2 {
    
    /**
     * The outer index is the source and the inner index is the target. All nNodes*nNodes lists are
     * built up front, so memory grows with the square of the node count.
     */
    protected Vector <Vector <LinkedList <Edge>>> adjMtrx;
    
    public AdjMatrixGraph() {
        this(0);
    }
    
    public AdjMatrixGraph(int initNNodes) {
        super(initNNodes);
        
        adjMtrx = new Vector<>(initNNodes);
        for(int i = 0 ; i < initNNodes ; i++) {
            adjMtrx.add(new Vector<>(initNNodes));
            for(int j = 0 ; j < initNNodes ; j++)
                adjMtrx.elementAt(i).add(new LinkedList<>());
        }
    }
    
    public boolean addEdge(Edge e) {
        if (e == null)
            return false;
        
        int from = e.source();
        int to = e.target();
        // Only this one cell is searched, using Edge.equals on id, source and target.
        if (adjMtrx.elementAt(from).elementAt(to).contains(e))
            return false;
        else
            return adjMtrx.elementAt(from).elementAt(to).add(e);
    }
    
    protected boolean addEdgeUnsafely(Edge e) {
        if (e == null)
            return false;
        
        int from = e.source();
        int to = e.target();
        return adjMtrx.elementAt(from).elementAt(to).add(e);
    }
    
    public LinkedList<Edge> getEdges(int source, int target) {
        // Returns a copy, so the caller can change it without changing the cell.
        return new LinkedList<>(adjMtrx.elementAt(source).elementAt(target));
    }
    
    public LinkedList<Edge> getEdges(int node) {
        LinkedList<Edge> rtval = new LinkedList<>();
        
        // Joins the node's row cell by cell, so the edges come out ordered by target.
        for(int to = 0 ; to < nNodes ; to++) {
            rtval.addAll(adjMtrx.elementAt(node).elementAt(to));
        }
        
        return rtval;
    }
    
    public boolean removeEdge(Edge e) {
        if (e == null)
            return false;
        
        int from = e.source();
        int to = e.target();
        return adjMtrx.elementAt(from).elementAt(to).remove(e);
    }
    
    public void removeAllEdges() {
        for(int i = 0 ; i < nNodes ; i++)
            for(int j = 0 ; j < nNodes ; j++)
                adjMtrx.elementAt(i).elementAt(j).clear();
    }
    
    public String toString() {
        String rtval = "";
        int edgeId = 0;
        
        Vector<LinkedList<Edge>> edges = new Vector<>();
        
        for(int j = 0 ; j < nNodes ; j++)
            rtval += "\t " + j;
        rtval += "\n";
        for(int i = 0 ; i < nNodes ; i++) {
            rtval += i + "\t";
            for(int j = 0 ; j < nNodes ; j++) {
                // Non-empty cells are numbered 0, 1, 2, ... in row-major order. For example, with
                // edges only at [0][1] and [1][0], row 0 shows -- 0 and row 1 shows 1 --, and the
                // list below prints 0: and then 1:.
                if (!adjMtrx.elementAt(i).elementAt(j).isEmpty()) {
                    edges.add(adjMtrx.elementAt(i).elementAt(j));
                    rtval += edgeId + "\t";
                    edgeId++;
                } else
                    rtval += "--\t";
            }
            
            rtval += "\n";
        }
        
        rtval += "\n";
        for(int k = 0 ; k < edges.size() ; k++) {
            Iterator<Edge> iter = edges.elementAt(k).iterator();
            rtval += k + ": ";
            while(iter.hasNext()) {
                Edge current = iter.next();
                rtval += "(" + current.id() + ") " + current.weight() + "\t";
            }
            
            rtval += "\n";
        }
        
        return rtval;
    }
    
    public Graph_2 toAltGraphRepr(Graph_2 alt) {
        // When the sizes differ, alt comes back unchanged.
        if (alt.getNNodes() == nNodes) {
            alt.removeAllEdges();
            
            for(int i = 0 ; i < nNodes ; i++)
                for(int j = 0 ; j < nNodes ; j++)
                    for(Edge e : adjMtrx.elementAt(i).elementAt(j))
                        alt.addEdgeUnsafely(e);
        }
        
        return alt;
    }
}
