// Missing piece of hood (at.favre.lib.hood, the debug-page library, a copy partly in the tree with some
// types renamed into `unnamed`; not served by any registry), written from its callers.
package unnamed;

/** A switch entry: a label and the value it turns on and off. */
public final class ValueItem {
    public final String title;
    public final ValueProvider<Boolean> provider;

    public ValueItem(String title, ValueProvider<Boolean> provider) {
        this.title = title;
        this.provider = provider;
    }
}
