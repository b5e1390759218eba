package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * A link row under a tariff list: its text, the command a tap runs, the command run when it is
 * shown, and whether a divider follows it (every link but the last).
 */
public final class LinkViewModel {
    public final String text;
    public final ActionCommand action;
    public final ActionCommand displayAction;
    public final boolean showDivider;

    public LinkViewModel(String text, ActionCommand action, ActionCommand displayAction,
            boolean showDivider) {
        this.text = text;
        this.action = action;
        this.displayAction = displayAction;
        this.showDivider = showDivider;
    }
}
