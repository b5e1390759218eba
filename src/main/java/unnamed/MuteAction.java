/*
 * Contract for muting a conversation, given its id and the screen the request came from.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;

public interface MuteAction {
  void mute(ConversationId conversationId, MuteOrigin muteOrigin);
}
