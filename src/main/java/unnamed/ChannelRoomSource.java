package unnamed;

import com.elrefen.chat.data.domain.GroupType;

import java.util.List;

/**
 * A channel's group as a creation's source (CreateRoomActionFactory makes a channel room of it): the
 * channel's id beside the subject and the user ids to invite. Written because CreateRoomActionFactory
 * tells it apart from VanillaGroupConversationCreationData.
 */
public final class ChannelRoomSource extends GroupConversationCreationData {
    public final String channelId;

    public ChannelRoomSource(String subject, List<String> userIdsToInvite, String channelId) {
        super(subject, userIdsToInvite, GroupType.CHANNEL, (byte) 0);
        this.channelId = channelId;
    }
}
