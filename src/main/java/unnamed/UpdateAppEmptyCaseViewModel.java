/*
 * An explore item that carries a single action, with equality, hash code and string form all based
 * on that action alone.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAppEmptyCaseViewModel extends ExploreItemViewModel {
    public final ActionCommand action;

    public UpdateAppEmptyCaseViewModel(ActionCommand actionCommand) {
        // The marker byte selects the base class's accessible constructor; a null action is
        // rejected right after.
        super((byte) 0);
        Intrinsics.checkParameterIsNotNull(actionCommand, "action");
        this.action = actionCommand;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal; otherwise the other object must be of this class with an
        // equal action.
        if (this != obj) {
            if ((obj instanceof UpdateAppEmptyCaseViewModel) && Intrinsics.areEqual(this.action, ((UpdateAppEmptyCaseViewModel) obj).action)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ActionCommand actionCommand = this.action;
        if (actionCommand != null) {
            return actionCommand.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "UpdateAppEmptyCaseViewModel(action=" + this.action + ")";
    }
}
