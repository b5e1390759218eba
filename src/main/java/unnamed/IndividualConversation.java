package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.xmpp.data.Jid;

/**
 * A conversation with one user of the app (type 1). It is titled with its counterpart's name
 * when the server gave one, else with the name its address resolves to.
 */
public class IndividualConversation extends Conversation {
    public Counterpart counterpart;

    public IndividualConversation(ConversationId conversationId, Jid peerJid, NameResolver nameResolver, Clock clock) {
        super(conversationId, nameResolver, peerJid, clock);
    }

    /** The marker byte stands for Kotlin's default-constructor marker and is not used. */
    IndividualConversation(ConversationId conversationId, Jid peerJid, NameResolver nameResolver, Clock clock, byte marker) {
        this(conversationId, peerJid, nameResolver, clock);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getTitle() {
        if (counterpart != null && counterpart.fullName != null && !counterpart.fullName.isEmpty()) {
            return nameResolver.formatName(counterpart.fullName, Optional.<String>empty());
        }
        return nameResolver.getDisplayName(jid);
    }

    @Override
    public boolean isMultiParty() {
        return false;
    }
}
