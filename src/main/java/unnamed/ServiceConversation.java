package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.xmpp.data.Jid;

/**
 * A conversation with a number that is not a person's (type 5): the hidden number, titled with
 * the default name. It has no counterpart.
 */
public class ServiceConversation extends IndividualConversation {

    public ServiceConversation(ConversationId conversationId, Jid peerJid, NameResolver nameResolver, Clock clock) {
        super(conversationId, peerJid, nameResolver, clock);
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public String getTitle() {
        return nameResolver.getDefaultName();
    }
}
