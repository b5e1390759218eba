/*
 * Handles a someone-joined push. It parses the conversation id and looks up that participant's
 * conversation by id and JID. Only when one is found does it show a chat notification with the
 * push's title and subtitle. An unparsable conversation id is logged and the push is dropped
 * without a notification.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.InvalidConversationIdException;
import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.data.Jid;

public final class SomeoneJoinedPushNotificationProcessor {
    private final NotificationShower notificationSender;
    private final ChatConversationRepository conversationRepository;

    public SomeoneJoinedPushNotificationProcessor(NotificationShower notificationSender,
            ChatConversationRepository conversationRepository) {
        this.notificationSender = notificationSender;
        this.conversationRepository = conversationRepository;
    }

    public final void process(SomeoneJoinedMessageDTO someoneJoinedPushNotification) {
        try {
            Optional<Conversation> participantConversation = this.conversationRepository
                    .findParticipantConversation(ConversationId.fromString(someoneJoinedPushNotification.conversationId),
                            new Jid(someoneJoinedPushNotification.jid));
            // Maps the found conversation to its id. An absent conversation, or one whose id is
            // null, means no notification.
            Optional<ConversationId> conversationId = Optional.ofNullable(participantConversation.isPresent()
                    ? participantConversation.get().getConversationId() : null);
            if (conversationId.isPresent()) {
                // The request uses the repository's conversation id rather than the raw string
                // from the push, plus a new Jid built from the same text.
                ChatNotificationRequest notificationRequest = new ChatNotificationRequest(conversationId.get(),
                        new Jid(someoneJoinedPushNotification.jid), someoneJoinedPushNotification.title,
                        someoneJoinedPushNotification.subtitle);
                this.notificationSender.showNotification(notificationRequest);
            }
        } catch (InvalidConversationIdException ex) {
            Logger.e("SomeoneJoinedElrefenPushNotificationProcessor",
                    "Could not process notification due to invalid conversation id", ex);
        }
    }
}
