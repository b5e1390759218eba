/*
 * Dagger factory that returns a new DialogActions on each get(); that class's methods are static,
 * so the instance holds no state.
 */
package unnamed;

import dagger.internal.Factory;

public final class DialogActionsFactory implements Factory<DialogActions> {
    private static final DialogActionsFactory instance = new DialogActionsFactory();

    public static DialogActions createDialogActions() {
        return new DialogActions();
    }

    @Override
    public final DialogActions get() {
        return createDialogActions();
    }
}
