/*
 * Fills the conversation-sync hook by leaving the group: syncConversation forwards the id to
 * leaveGroup and returns that promise unchanged, so its success or failure becomes the caller's
 * result.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

public final class ConversationLeaver implements ConversationSyncer {
	private ChatGroupOperations groupConversationApi;

	public ConversationLeaver(ChatGroupOperations groupConversationApi) {
		this.groupConversationApi = groupConversationApi;
	}

	@Override
	public final Promise<Void, Throwable, Void> syncConversation(ConversationId conversationId) {
		return groupConversationApi.leaveGroup(conversationId);
	}
}
