package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.avatarrenderInfo.CustomerCareAvatarRenderInfo;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.xmpp.data.Jid;

/**
 * A support chat with the care team (type 6), shown with the care avatar it is given.
 */
public final class CustomerCareConversation extends Conversation {

    public CustomerCareConversation(ConversationId conversationId, Jid peerJid, NameResolver nameResolver, Clock clock) {
        super(conversationId, nameResolver, peerJid, clock);
    }

    public void resetAvatar(ChatAvatar avatar) {
        this.avatar = avatar;
    }

    /** Without care info (the support link's path) the care placeholder, built on the first call, as TelcoConversation does. */
    @Override
    public ChatAvatar getAvatar() {
        if (avatar == null) {
            avatar = ChatAvatar.create(new CustomerCareAvatarRenderInfo(null));
        }
        return avatar;
    }

    @Override
    public int getType() {
        return 6;
    }

    /** The care side's name, as the session config names its support user. */
    @Override
    public String getTitle() {
        return nameResolver.getDefaultName();
    }

    @Override
    public boolean isMultiParty() {
        return false;
    }
}
