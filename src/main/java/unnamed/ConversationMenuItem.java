package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * One item of a screen's options menu: its menu id, title and icon resources, what it runs, how
 * the action bar shows it (a MenuItem SHOW_AS_ACTION flag) and whether it shows at all.
 */
public final class ConversationMenuItem {

    public final int itemId;
    public final int title;
    public final int iconId;
    public final ActionCommand command;
    public final int showAsActionFlags;
    public final boolean isVisible;

    public ConversationMenuItem(int itemId, int title, int iconId, ActionCommand command, int showAsActionFlags,
            boolean isVisible) {
        this.itemId = itemId;
        this.title = title;
        this.iconId = iconId;
        this.command = command;
        this.showAsActionFlags = showAsActionFlags;
        this.isVisible = isVisible;
    }
}
