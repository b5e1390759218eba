package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Builds a command without taking any action data.
 */
public interface OpenGooglePlayActionFactory {
    ActionCommand buildAction();
}
