package unnamed;

import android.content.Context;

import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * What a group member's row offers a user who does not own the group: the member's profile, or,
 * for a member the phone book does not hold, adding them as a contact. Nobody else can be banned
 * or removed; reporting is for members of the group.
 */
public final class NoOwnerAllowedActionsStrategy implements MemberActionProvider {
    private final Context context;
    private final TelcoProfileActionProvider openProfileActionProvider;
    private final AddContactCommandFactory addAsNativeContactActionProvider;
    private final FeedbackProvider feedbackProvider;
    private final GroupProfileTracker groupsAnalyticsTracker;
    private final boolean userIsMember;

    public NoOwnerAllowedActionsStrategy(Context context, TelcoProfileActionProvider openProfileActionProvider,
            AddContactCommandFactory addAsNativeContactActionProvider, FeedbackProvider feedbackProvider,
            GroupProfileTracker groupsAnalyticsTracker, boolean userIsMember) {
        this.context = context;
        this.openProfileActionProvider = openProfileActionProvider;
        this.addAsNativeContactActionProvider = addAsNativeContactActionProvider;
        this.feedbackProvider = feedbackProvider;
        this.groupsAnalyticsTracker = groupsAnalyticsTracker;
        this.userIsMember = userIsMember;
    }

    @Override
    public ActionCommand openProfileCommand(ConversationParticipant participant) {
        return new ProfileActionCommand(groupsAnalyticsTracker,
                openProfileActionProvider.getAction(context, OpenTelcoProfileActionProvider.Origin.CHAT, participant));
    }

    @Override
    public ActionCommand createActionCommand(ConversationParticipant participant) {
        if (participant.isUnknown()) {
            return () -> feedbackProvider.itemListBottomSheetDialog()
                    .addItem(R.drawable.ic_contactinfo_removemember_b, R.string.groupchat_participant_remove_text,
                            () -> addAsNativeContactActionProvider.createForUser(participant).execute())
                    .build().show();
        }
        return openProfileCommand(participant);
    }

    @Override
    public boolean isBanSupported() {
        return false;
    }

    @Override
    public boolean isRemoveSupported() {
        return false;
    }

    @Override
    public boolean isReportSupported() {
        return userIsMember;
    }
}
