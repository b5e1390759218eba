package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * One of the two options the group creation summary offers for the group's cover
 * (GroupCreationSummaryPresenter.showCoverEditionOptions): counted as a photo action on the group's
 * analytics, then its own command. Written from that one caller.
 */
public final class ShowGroupCreationErrorActionCommand implements ActionCommand {
    private final GroupProfileTracker tracker;
    private final ActionCommand action;

    public ShowGroupCreationErrorActionCommand(GroupProfileTracker tracker, ActionCommand action) {
        this.tracker = tracker;
        this.action = action;
    }

    @Override
    public void execute() {
        tracker.trackPhotoAction();
        action.execute();
    }
}
