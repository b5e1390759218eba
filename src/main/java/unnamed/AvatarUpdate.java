/*
 * Immutable pair of a conversation id and the avatar URL for it.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;

public final class AvatarUpdate {

  public final ConversationId conversationId;
  public final String avatarUrl;

  public AvatarUpdate(ConversationId conversationId, String avatarUrl) {
    this.conversationId = conversationId;
    this.avatarUrl = avatarUrl;
  }
}
