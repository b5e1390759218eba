// Missing piece of hood (at.favre.lib.hood, the debug-page library, a copy partly in the tree with some
// types renamed into `unnamed`; not served by any registry), written from its callers.
package unnamed;

import java.util.Collection;

/** What a spinner entry shows as chosen, its choices, and what a new choice does. */
public interface SpinnerCallbacks {
    void onChange(Object item);

    Object getValue();

    Collection getOptions();
}
