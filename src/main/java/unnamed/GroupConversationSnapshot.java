/*
 * Immutable holder pairing a group conversation with a collection of participants and an optional
 * avatar model. A null avatar model becomes an empty Optional. Both getters read straight from the
 * conversation, so getParticipants returns the conversation's own participant list and not the
 * participants field.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;

import java.util.Collection;

public final class GroupConversationSnapshot {
    public final Optional<ConversationTarget> avatarModel;
    public final GroupConversation conversation;
    public final Collection<ConversationParticipant> participants;

    public GroupConversationSnapshot(GroupConversation conversation, Collection<ConversationParticipant> participants, ConversationTarget avatarModel) {
        this.conversation = conversation;
        this.participants = participants;
        this.avatarModel = Optional.ofNullable(avatarModel);
    }

    public final Collection<GroupConversation.Participant> getParticipants() {
        return this.conversation.getParticipants();
    }

    public final AvatarRenderInfo getAvatarRenderInfo() {
        return this.conversation.getAvatar().renderInfo;
    }
}
