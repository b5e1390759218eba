// Missing piece of hood (at.favre.lib.hood, the debug-page library, a copy partly in the tree with some
// types renamed into `unnamed`; not served by any registry), written from its callers.
package unnamed;

/** The library's entry point: the one factory of pages and entries. */
public final class TweakFactory {
    private static final ItemFactory INSTANCE = new ItemFactory();

    private TweakFactory() {
    }

    public static ItemFactory getInstance() {
        return INSTANCE;
    }
}
