package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.participants.model.GroupDetailParticipant;

/**
 * A group member as its row on the group profile: name, the phone or description under it, its
 * photo, and what a tap on it does (the member actions the presenter chose for this user).
 */
public final class GroupParticipantMapper {

    public Optional<GroupDetailParticipant> map(ConversationParticipant participant,
            Optional<GroupConversationSnapshot> group, MemberActionProvider actions) {
        GroupDetailParticipantFactory.Builder builder =
                new GroupDetailParticipantFactory.Builder(GroupDetailParticipant.Type.PARTICIPANT);
        builder.id = participant.getUserId();
        builder.name = participant.getSubtitle();
        builder.subtitle = participant.getDescription();
        ConversationInfo.AvatarInfo avatar = participant.getAvatar();
        builder.avatarUrl = avatar != null ? avatar.getUrl() : null;
        builder.actionCommand = actions.createActionCommand(participant);
        return Optional.of(builder.build());
    }

    /** A member chosen for a group being created: its row's remove button takes it out (GroupCreationSummaryPresenter). */
    public static GroupDetailParticipant map(ConversationParticipant participant, GroupParticipantsListener listener) {
        GroupDetailParticipantFactory.Builder builder =
                new GroupDetailParticipantFactory.Builder(GroupDetailParticipant.Type.PARTICIPANT);
        builder.id = participant.getUserId();
        builder.name = participant.getSubtitle();
        builder.subtitle = participant.getDescription();
        ConversationInfo.AvatarInfo avatar = participant.getAvatar();
        builder.avatarUrl = avatar != null ? avatar.getUrl() : null;
        builder.removable = true;
        builder.listenerProvider = () -> listener;
        return builder.build();
    }
}
