/*
 * Asks the chat session for more of a conversation as a deferred background task. The promise
 * fails when the device is offline or when the session returns false.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.conversations.history.domain.CannotLoadMessagesException;
import com.elrefen.messenger.core.services.ConnectionMonitor;

public final class LoadMoreMessagesInteractor extends BaseDeferredTask implements MoreMessagesLoader {

	private final ConnectionMonitor connectionMonitor;
	private final ChatSession messageRepository;

	private ConversationId conversationId;
	private String cursor;

	public LoadMoreMessagesInteractor(DeferredFactory deferredFactory, ConnectionMonitor connectionMonitor,
			ChatSession messageRepository, JobExecutor jobExecutor) {
		super(jobExecutor, deferredFactory);
		this.connectionMonitor = connectionMonitor;
		this.messageRepository = messageRepository;
	}

	@Override
	public final Promise<Void, Exception, Void> loadMoreMessages(ConversationId conversationId,
		String cursor) {

		// Arguments are kept in fields because computeResult takes none, so they must be set
		// before start.
		this.conversationId = conversationId;
		this.cursor = cursor;

		return super.start();
	}

	@Override
	public final Object computeResult() throws CannotLoadMessagesException {
		// Offline counts as failure: the session is not called and CannotLoadMessagesException is
		// thrown, and a false return from sendTextMessage fails the same way. On success the
		// result is null, matching the Void promise.
		boolean connected = false;
		if (connectionMonitor.isConnected()) {
			Logger.i("RICO4675", "LoadMoreMessagesInteractor will call chatClient for id:" + this.conversationId);
			connected = messageRepository.sendTextMessage(conversationId, cursor);
		}
		if (!connected) {
			throw new CannotLoadMessagesException();
		}
		return null;
	}
}
