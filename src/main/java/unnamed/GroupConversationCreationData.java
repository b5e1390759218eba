package unnamed;

import com.elrefen.chat.data.domain.GroupType;

import java.util.List;

/**
 * What a group's creation starts from (the group creator's source, GroupCreationTracker's record): the
 * group's subject, the user ids to invite and the group's type. Its kinds (VanillaGroupConversationCreationData,
 * the channels' rooms) pass their type; the byte only tells their constructor apart.
 */
public abstract class GroupConversationCreationData {
    public final String subject;
    public final List<String> participants;
    public final GroupType groupType;

    GroupConversationCreationData(String subject, List<String> participants, GroupType groupType, byte marker) {
        this.subject = subject;
        this.participants = participants;
        this.groupType = groupType;
    }
}
