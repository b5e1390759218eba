package unnamed;

import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.xmpp.data.Jid;

/** Turns raw identifiers (room ids, nicknames, jids, user ids, phone numbers, conversation keys) into ParticipantIds. */
public interface ParticipantIdResolver {
    ParticipantId forRoomId(String roomId);

    ParticipantId forNickname(String nickname);

    ParticipantId getLocalParticipantId();

    ParticipantId fromJid(Jid jid);

    ParticipantId forUsername(String userId);

    ParticipantId forUserId(String userId);

    ParticipantId forPhoneNumber(String phoneNumber);

    ParticipantId forConversationKey(String conversationKey);
}
