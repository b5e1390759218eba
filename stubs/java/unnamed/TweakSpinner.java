// Missing piece of hood (at.favre.lib.hood, the debug-page library, a copy partly in the tree with some
// types renamed into `unnamed`; not served by any registry), written from its callers.
package unnamed;

/** A spinner entry: a label and its callbacks. */
public class TweakSpinner {
    public final String title;
    public final SpinnerCallbacks callbacks;

    public TweakSpinner(String title, SpinnerCallbacks callbacks) {
        this.title = title;
        this.callbacks = callbacks;
    }
}
