package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.ContactAvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.IndividualAvatarRenderInfo;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.xmpp.data.Jid;

/**
 * A conversation with one user of the app (type 1). It is titled with the name its user's contact goes by, else
 * with its counterpart's name when the server gave one.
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

    /** The name the user's contact goes by, else the counterpart's name the server gave (the resolver's formatName). */
    @Override
    public String getTitle() {
        String fullName = counterpart == null ? null : counterpart.fullName;
        return nameResolver.formatName(jid.getName(), Optional.ofNullable(fullName));
    }

    /**
     * Built on the first call as the conversations list draws a stored one: a user's with its contact's picture (the
     * resolver's getDisplayName), a number's as a contact's, each with its title's initials until the picture comes.
     */
    @Override
    public ChatAvatar getAvatar() {
        if (avatar == null) {
            AvatarPlaceholder placeholder = AvatarPlaceholder.fromText(getTitle());
            String url = nameResolver.getDisplayName(jid);
            avatar = ChatAvatar.create(getConversationId().isUser() ? new IndividualAvatarRenderInfo(url, placeholder)
                    : new ContactAvatarRenderInfo(url, placeholder));
        }
        return avatar;
    }

    @Override
    public boolean isMultiParty() {
        return false;
    }
}
