/*
 * Finds conversation info by participant id, or a contact by string id, each result wrapped in an
 * Optional.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.xmpp.data.ChatContact;

public interface ContactLookup {
    Optional<ConversationInfo> findParticipant(ParticipantId participantId);

    Optional<ChatContact> findContact(String contactId);
}
