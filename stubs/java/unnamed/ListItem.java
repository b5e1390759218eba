// Missing piece of hood (at.favre.lib.hood, the debug-page library, a copy partly in the tree with some
// types renamed into `unnamed`; not served by any registry), written from its callers.
package unnamed;

/** One entry of a debug page: its value and the binder that draws it. */
public interface ListItem<V> {
    ViewBinder<V> getViewBinder();

    V getValue();

    int getFlags();

    void onSelected();

    String getDescription();

    void refresh();
}
