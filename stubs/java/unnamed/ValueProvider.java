// Missing piece of hood (at.favre.lib.hood, the debug-page library, a copy partly in the tree with some
// types renamed into `unnamed`; not served by any registry), written from its callers.
package unnamed;

/** Reads and writes the value a switch entry shows. */
public interface ValueProvider<T> {
    void setValue(T value);

    T getValue();
}
