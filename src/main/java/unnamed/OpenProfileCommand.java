package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * A tap on a member row's avatar (ParticipantViewHolder): it runs the command that opens the member's profile, handed
 * in beside the group screens' tracker. Written from its caller.
 */
public final class OpenProfileCommand implements ActionCommand {
    private final GroupProfileTracker tracker;
    private final ActionCommand openProfile;

    public OpenProfileCommand(GroupProfileTracker tracker, ActionCommand openProfile) {
        this.tracker = tracker;
        this.openProfile = openProfile;
    }

    @Override
    public void execute() {
        openProfile.execute();
    }
}
