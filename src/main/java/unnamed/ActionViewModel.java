package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * An image action on an explore banner: the image, the command a tap runs and the command run when
 * it is shown. It is clickable when it has a command.
 */
public final class ActionViewModel {
    public final ImageViewModel image;
    public final ActionCommand command;
    public final ActionCommand displayCommand;
    public final boolean enabled;

    public ActionViewModel(ImageViewModel image, ActionCommand command, ActionCommand displayCommand) {
        this.image = image;
        this.command = command;
        this.displayCommand = displayCommand;
        this.enabled = command != null;
    }
}
