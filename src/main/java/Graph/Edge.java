/*
 * Base for directed edges that carry a source, a target and an id; subclasses supply the weight.
 */
package Graph;

public abstract class Edge {
    
    /**
     * Shared by all instances. The two-argument constructor takes the next value, starting at 0.
     */
    private static int counter = 0;
    
    protected int id;
    protected int source;
    protected int target;
    
    public Edge(int source, int target) {
        this.source = source;
        this.target = target;
        
        this.id = counter++;
    }
    
    public Edge(int source, int target, int id) {
        this.source = source;
        this.target = target;
        
        this.id = id;
    }
    
    public Edge(Edge e) {
        this.source = e.source;
        this.target = e.target;
        
        this.id = e.id;
    }
    
    public int id() {
        return id;
    }
    
    public int source() {
        return source;
    }
    
    public int target() {
        return target;
    }
    
    /**
     * Equal only when the id and both endpoints match, so matching endpoints alone do not make two
     * edges equal.
     */
    public boolean equals(Object o) {
        if (!(o instanceof Edge))
            return false;
        
        Edge e = (Edge) o;
        return this.id == e.id && this.source == e.source && this.target == e.target;
    }
    
    public abstract double weight();
    
    public String toString() {
        return "(" + id + ") " + source + "-->" + target + "; " + weight();
    }
}
