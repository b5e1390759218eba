package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.xmpp.data.Jid;

/**
 * A conversation with a phone number (type 4), titled with the name its builder was given, else
 * with the name the number resolves to.
 */
public final class AlphanumericConversation extends ServiceConversation {
    public String title = "";

    public AlphanumericConversation(ConversationId conversationId, Jid peerJid, NameResolver nameResolver, Clock clock) {
        super(conversationId, peerJid, nameResolver, clock);
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public String getTitle() {
        return title == null || title.isEmpty() ? nameResolver.formatSubject(jid.getName(), Optional.<String>empty()) : title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }
}
