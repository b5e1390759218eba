/*
 * Base view model exposing a dirty flag that subclasses set.
 */
package unnamed;

public abstract class BaseViewModel {

    protected boolean dirty;

    public final boolean isDirty() {
        return dirty;
    }
}
