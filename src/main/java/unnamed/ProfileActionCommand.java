package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * A group member's row opens the member's profile (GroupMemberActionProvider.openProfileCommand):
 * the profile action, counted on the group profile's analytics first.
 */
public final class ProfileActionCommand implements ActionCommand {
    private final GroupProfileTracker tracker;
    private final ActionCommand action;

    public ProfileActionCommand(GroupProfileTracker tracker, ActionCommand action) {
        this.tracker = tracker;
        this.action = action;
    }

    @Override
    public void execute() {
        tracker.analytics.track(new AnalyticsEvent("group_profile", "select_row", "open_profile", null, 8));
        action.execute();
    }
}
