/*
 * Directed graph over nodes of type T, kept as an adjacency map from each node to the list of
 * nodes its edges point to, or null when it has no edges. Nodes must be added before any edge that
 * uses them, and edge lists are taken from and returned to a small pool. topologicalSort runs a
 * depth-first search from every node and reuses the sortedNodes and visited fields between calls.
 */
package graph;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import androidx.collection.SimpleArrayMap;

public final class Graph<T> {
    /**
     * Holds up to 10 cleared edge lists for reuse; SimplePool drops releases beyond that.
     */
    public final Pools.Pool<ArrayList<T>> listPool = new Pools.SimplePool(10);
    public final SimpleArrayMap<T, ArrayList<T>> adjacency = new SimpleArrayMap();

    public final ArrayList<T> sortedNodes = new ArrayList();
    public final HashSet<T> visited = new HashSet();

    public Graph() {
    }

    public void addEdge(T from, T to) {
        // Both ends must already be nodes, so an edge never adds a node; adding the same edge
        // twice stores the target twice.
        if (!this.adjacency.containsKey(from) || !this.adjacency.containsKey(to)) {
            throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
        } else {
            ArrayList<T> list = this.adjacency.get(from);
            if (list == null) {
                list = this.obtainList();
                this.adjacency.put(from, list);
            }

            list.add(to);
        }
    }

    public void addNode(T node) {
        if (!this.adjacency.containsKey(node)) {
            this.adjacency.put(node, null);
        }

    }

    public void clearGraph() {
        int size = this.adjacency.size();

        for(int i = 0; i < size; ++i) {
            ArrayList<T> list = this.adjacency.valueAt(i);
            if (list != null) {
                this.recycleList(list);
            }
        }

        // Lists are returned to the pool before the map is cleared, because valueAt needs the
        // entries.
        this.adjacency.clear();
    }

    public boolean containsNode(T node) {
        return this.adjacency.containsKey(node);
    }

    public final void visit(T node, ArrayList<T> sorted, HashSet<T> visiting) {
        // Post-order walk: a node is appended only after every node it points to, so an edge a to
        // b puts b before a. visiting holds the nodes on the current path, and reaching one of
        // them again means a cycle; for example, edges a to b and b to a throw.
        if (!sorted.contains(node)) {
            if (visiting.contains(node)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            } else {
                visiting.add(node);
                ArrayList<T> neighbors = this.adjacency.get(node);
                if (neighbors != null) {
                    int size = neighbors.size();

                    for(int i = 0; i < size; ++i) {
                        this.visit(neighbors.get(i), sorted, visiting);
                    }
                }

                visiting.remove(node);
                sorted.add(node);
            }
        }
    }

    public final ArrayList<T> obtainList() {
        ArrayList<T> list = this.listPool.acquire();
        return (ArrayList)(list != null ? list : new ArrayList());
    }

    public List getNeighbors(T node) {
        return this.adjacency.get(node);
    }

    public List<T> getIncoming(T node) {
        int size = this.adjacency.size();
        // Stays null when no list contains the node, so callers get null rather than an empty
        // list.
        ArrayList result = null;

        for(int i = 0; i < size; ++i) {
            ArrayList<T> list = this.adjacency.valueAt(i);
            if (list != null && list.contains(node)) {
                if (result == null) {
                    result = new ArrayList();
                }

                result.add(this.adjacency.keyAt(i));
            }
        }

        return result;
    }

    public ArrayList<T> topologicalSort() {
        // Clears the shared buffers first; the returned list is the sortedNodes field itself, so a
        // later call overwrites it.
        this.sortedNodes.clear();
        this.visited.clear();
        int size = this.adjacency.size();

        for(int i = 0; i < size; ++i) {
            this.visit(this.adjacency.keyAt(i), this.sortedNodes, this.visited);
        }

        return this.sortedNodes;
    }

    public boolean hasIncoming(T node) {
        int size = this.adjacency.size();

        for(int i = 0; i < size; ++i) {
            ArrayList<T> list = this.adjacency.valueAt(i);
            if (list != null && list.contains(node)) {
                return true;
            }
        }

        return false;
    }

    public final void recycleList(ArrayList<T> list) {
        // Cleared before release so that a reused list starts empty.
        list.clear();
        this.listPool.release(list);
    }
}
