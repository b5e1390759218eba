package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * A settings row: a title, a summary under it, and the command a tap runs.
 */
public final class SettingsRowItem {
    public final String title;
    public final String summary;
    public final ActionCommand action;

    public SettingsRowItem(String title, String summary, ActionCommand action) {
        this.title = title;
        this.summary = summary;
        this.action = action;
    }
}
