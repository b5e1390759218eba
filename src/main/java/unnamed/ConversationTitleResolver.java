/*
 * Turns a conversation id into a display title. An MSISDN conversation uses the number itself; any
 * other uses the contact nickname for its user id, or null when none is found.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;

public final class ConversationTitleResolver extends AbstractMapper {
	private final ContactNameResolver contactResolver;

	public ConversationTitleResolver(ContactNameResolver contactResolver) {
		this.contactResolver = contactResolver;
	}

	public final String resolveTitle(ConversationId conversationId) {
		if (conversationId.isMsisdn()) {
			return conversationId.getMsisdn();
		}

		//noinspection RedundantCast
		return (String) contactResolver.findNickname(conversationId.getUserId()).orElse(null);
	}

	@Override
	public final Object map(Object conversationId) {
		// Adapts the untyped AbstractMapper contract by casting, so any argument that is not a
		// ConversationId throws ClassCastException.
		return resolveTitle((ConversationId) conversationId);
	}
}
