package unnamed;

import io.reactivex.ObservableOnSubscribe;

import androidx.annotation.RestrictTo;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class DependencyGraph<T> {
  public final Pools.Pool<ArrayList<T>> pool = new Pools.SimplePool<>(10);
  public final SimpleArrayMap<T, ArrayList<T>> graph = new SimpleArrayMap<>();
  /**
   * getSortedItems returns this same list, so a caller's reference is cleared and refilled on the
   * next call.
   */
  private final ArrayList<T> sortedItems = new ArrayList<>();
  private final HashSet<T> visiting = new HashSet<>();

  /**
   * Adds a node to the graph if it is not already present.
   *
   * @param node The node which should be added to the graph.
   */
  public final void addNode(final T node) {
    if (!graph.containsKey(node)) {
      graph.put(node, null);
    }
  }

  /**
   * Returns a list of nodes that node depends on. If none, returns null.
   *
   * @param node The node from which we want to retrieve the list of other nodes which it depends
   *             on.
   * @return The list of nodes which "node" depends on. Null if none.
   */
  public final List getDependencies(final T node) {
    return graph.get(node);
  }

  /**
   * Returns a list of all tree nodes in a sorted order, for which the dependencies of each node
   * appear before the node itself.
   *
   * @return Returns a sorted list of the nodes which were added to the graph.
   * @throws RuntimeException if the graph contains cyclic dependencies.
   */
  public final ArrayList<T> getSortedItems() {
    sortedItems.clear();
    visiting.clear();

    // Keys are visited in map order. A dependency never added as a node is still visited and
    // emitted.
    for (int i = 0, size = graph.size(); i < size; i++) {
      visit(graph.keyAt(i), sortedItems, visiting);
    }

    return sortedItems;
  }

  private void visit(final T node, final ArrayList<T> result,
      final HashSet<T> visiting) {
    // contains is linear here, so sorting is quadratic in the node count.
    if (result.contains(node)) {
      return;
    }
    // A node ObservableOnSubscribe again while still on the current path closes a cycle.
    if (visiting.contains(node)) {
      throw new RuntimeException("This graph contains cyclic dependencies");
    }
    visiting.add(node);
    final List<T> dependencies = graph.get(node);
    if (dependencies != null) {
      for (int i = 0, size = dependencies.size(); i < size; i++) {
        final T dependency = dependencies.get(i);
        visit(dependency, result, visiting);
      }
    }
    // Finished nodes leave visiting and are caught by the result check instead. Recursion depth
    // equals the longest dependency chain.
    visiting.remove(node);
    result.add(node);
  }
}
