package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * A link on an explore banner: its text, the command a tap runs, the command run when it is shown,
 * and whether a divider follows it (every link but the last).
 */
public final class BannerLinkViewModel {
    public final String text;
    public final ActionCommand command;
    public final ActionCommand displayCommand;
    public final boolean showDivider;

    public BannerLinkViewModel(String text, ActionCommand command, ActionCommand displayCommand,
            boolean showDivider) {
        this.text = text;
        this.command = command;
        this.displayCommand = displayCommand;
        this.showDivider = showDivider;
    }
}
