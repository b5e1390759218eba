package unnamed;

import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.domain.GroupType;

import java.util.Collection;

/**
 * A group as the chat screen sees it: its kind, whether it is read-only, and whether the user is
 * still a member, which full use of it takes.
 */
public final class GroupConversationWrapper extends ConversationWrapper {

    private final GroupConversation group;

    public GroupConversationWrapper(GroupConversation group, ChatBusDispatcher eventBus, ChatSession chatSession) {
        super(group, eventBus, chatSession);
        this.group = group;
    }

    @Override
    public GroupType getGroupType() {
        return group.getGroupType();
    }

    @Override
    public boolean isReadOnlyGroup() {
        return group.isReadOnly();
    }

    @Override
    public boolean isFull() {
        return group.isUserMember();
    }

    @Override
    public boolean isIndividual() {
        return false;
    }

    public Collection<GroupConversation.Participant> getParticipants() {
        return group.getParticipants();
    }
}
