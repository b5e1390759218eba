/*
 * One-to-one conversation whose title is set directly rather than resolved. Its avatar is a telco
 * placeholder built on first use, and it reports type code 8 and is never multi-party.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.TelcoAvatarRenderInfo;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.xmpp.data.Jid;

public final class TelcoConversation extends IndividualConversation {
  String title;

  TelcoConversation(ConversationId conversationId, Jid peerJid, NameResolver nameResolver,
      Clock clock) {
    super(conversationId, peerJid, nameResolver, clock, (byte) 0);
  }

  @Override public ChatAvatar getAvatar() {
    // Built lazily and cached in the inherited field, so later calls return the same avatar.
    if (avatar == null) {
      avatar = ChatAvatar.create(new TelcoAvatarRenderInfo(AvatarPlaceholder.telco()));
    }
    return avatar;
  }

  @Override public String getTitle() {
    return title;
  }

  @Override public void setTitle(String title) {
    this.title = title;
  }

  @Override public boolean isMultiParty() {
    return false;
  }

  @Override public int getType() {
    return 8;
  }
}
