/*
 * Prepares a chat message and, when it is outgoing, posts it to the app bus twice. The first post
 * is an outgoing-message event. The second is an XMPP send action carrying the body, id, rich
 * JSON, photo path and group flag.
 */
package unnamed;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatPhotoUploadMessage;
import com.elrefen.chat.data.message.ChatRichMessage;
import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.XmppAction;

public final class MessageSender {

    private final BusQueue appBus;
    private final StanzaUtils idGenerator;
    private final Clock timeProvider;

    MessageSender(BusQueue appBus, StanzaUtils idGenerator, Clock timeProvider) {
        this.appBus = appBus;
        this.idGenerator = idGenerator;
        this.timeProvider = timeProvider;
    }

    public final void sendMessage(Conversation conversation, ChatMessage message) {

        String richJson = null;
        if(message instanceof ChatRichMessage) {
            richJson = ((ChatRichMessage)message).toJsonString();
        }

        String filepath = null;
        if (message instanceof ChatPhotoUploadMessage) {
            filepath = ((ChatPhotoUploadMessage)message).filePath;
        }

        // Read before setTimestamp overwrites the sent time, so a message that already had one is
        // flagged as queued.
        boolean isQueuedMessage = message.hasSentTime();

        if (message.getMessageId() == null) {
            message.setMessageId(StanzaUtils.generateId());
        }

        setTimestamp(message);

        // Messages not from the user still get an id and a fresh sent time, but nothing is posted.
        if (message.isFromMe()) {
            appBus.onItemUpdated(new ChatEvent.OutgoingMessage(message));
            appBus.onItemUpdated(new XmppAction.SendMessage(conversation.jid,
                    message.getBody(),
                    message.getMessageId(),
                    richJson,
                    filepath,
                    conversation.getConversationId().isGroup(),
                    isQueuedMessage));

            Logger.i("MessageSender", "Sending message with id: " + message.getMessageId());
        }
    }

    /**
     * Stamps the wall-clock time in milliseconds since the epoch, replacing any earlier sent time.
     */
    public static void setTimestamp(ChatMessage message) {
        message.setSentTime(System.currentTimeMillis());
    }

}
