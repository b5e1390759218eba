// Missing piece of hood (at.favre.lib.hood, the debug-page library, a copy partly in the tree with some
// types renamed into `unnamed`; not served by any registry), written from its callers.
package unnamed;

import java.util.List;

/** One page of a debug view: its entries in order. */
public interface Page {
    void addItem(ListItem<?> item);

    void clear();

    List<ListItem<?>> getItems();
}
