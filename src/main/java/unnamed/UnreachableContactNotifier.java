/*
 * Posts an unreachable-contact message into the chat with the last call's remote contact when that
 * call ended because the contact was unreachable. The shared Observers object supplies the remote
 * contact and the end reason. The chat session and the sender deliver the message.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.richmedia.RichMediaVoipCallChunk;
import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.network.domain.ApiCallEndReason;

public final class UnreachableContactNotifier {
	private final Observers callContext;
	private final ChatSession contactRepository;
	private final AppPreferences userSession;
	private final ChatMessageSender messageSender;
	private final Context context;

	public UnreachableContactNotifier(Observers callContext,
			ChatSession contactRepository, AppPreferences userSession,
			ChatMessageSender messageSender, Context context) {
		this.callContext = callContext;
		this.contactRepository = contactRepository;
		this.userSession = userSession;
		this.messageSender = messageSender;
		this.context = context;
	}

	public final void notifyIfUnreachable(ConversationParticipant participant) {
		// A null participant matches any remote contact; a non-null one must equal it. Nothing
		// happens without a remote contact or with any other end reason.
		if (callContext.remoteContact != null && (participant == null || callContext.remoteContact
				.equals(participant))
				&& CallEndReason.CONTACT_IS_UNREACHABLE == callContext.data.endReason) {
			sendUnreachableMessage(callContext.remoteContact);
		}
	}

	private void sendUnreachableMessage(ConversationParticipant participant) {
		ContactModel user = userSession.getUser();
		ConversationWrapper conversation = contactRepository
				.getSessionByJid(participant.getJid());
		// If no conversation exists for the contact's jid, no message is sent. The user id must
		// parse as an int, or parseInt throws NumberFormatException.
		if (conversation != null) {
			RichMediaVoipCallChunk voipChunk = new RichMediaVoipCallChunk(
					Integer.parseInt(user.getUserId()),
					ApiCallEndReason.CONTACT_UNREACHABLE.getValue());
			// The localized text goes both into the chunk, before it is serialized, and into the
			// message body.
			String message = voipChunk.message = context.getString(R.string.UnreachableContact2);
			String jsonChunk = RichMediaChunkUtils.toJsonArray(voipChunk);
			messageSender.sendMessageWithReply(conversation.getConversationId(),
					message, jsonChunk);
		}
	}
}
