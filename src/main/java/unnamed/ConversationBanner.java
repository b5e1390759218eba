package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/** What a conversation's action bar shows: its title, a subtitle, and what tapping the title does. */
public final class ConversationBanner {

    public String title;
    private String subtitle;
    public final ActionCommand titleCommand;

    public ConversationBanner(String title, String subtitle, ActionCommand titleCommand) {
        this.title = title;
        this.subtitle = subtitle;
        this.titleCommand = titleCommand;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
