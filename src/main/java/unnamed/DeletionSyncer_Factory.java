/*
 * Dagger factory that assembles a DeletionSyncer from six injected providers. The providers are
 * stored at creation and only read when get() runs, so no dependency is built until a
 * DeletionSyncer is asked for. Each get() resolves every provider once and builds a new
 * DeletionSyncer. Whether the dependencies inside are shared between calls is decided by the
 * providers, not here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeletionSyncer_Factory implements Factory<DeletionSyncer> {
	
	private final Provider<ChatMessagesToDeletionRequestMapper> chatMessagesMapperProvider;
	
	private final Provider<MessageDeletionRequestStorage> messageDeletionStorageProvider;
	
	private final Provider<ChatSession> chatProvider;
	
	private final Provider<ChatDataManager> chatDataManagerProvider;
	
	/**
	 * Supplies a JobEventListener, which is passed as the fifth constructor argument.
	 */
	private final Provider<JobEventListener> chatLoggerProvider;
	
	private final Provider<MessageDeletionEventListener> messageDeletionListenerProvider;
	
	private DeletionSyncer_Factory(Provider<ChatMessagesToDeletionRequestMapper> chatMessagesMapperProvider, Provider<MessageDeletionRequestStorage> messageDeletionStorageProvider, Provider<ChatSession> chatProvider, Provider<ChatDataManager> chatDataManagerProvider, Provider<JobEventListener> chatLoggerProvider, Provider<MessageDeletionEventListener> messageDeletionListenerProvider) {
		this.chatMessagesMapperProvider = chatMessagesMapperProvider;
		this.messageDeletionStorageProvider = messageDeletionStorageProvider;
		this.chatProvider = chatProvider;
		this.chatDataManagerProvider = chatDataManagerProvider;
		this.chatLoggerProvider = chatLoggerProvider;
		this.messageDeletionListenerProvider = messageDeletionListenerProvider;
	}
	
	/**
	 * The only way to obtain the factory, as the constructor is private; it just stores the six
	 * providers without resolving any.
	 */
	public static DeletionSyncer_Factory create(Provider<ChatMessagesToDeletionRequestMapper> chatMessagesMapperProvider, Provider<MessageDeletionRequestStorage> messageDeletionStorageProvider, Provider<ChatSession> chatProvider, Provider<ChatDataManager> chatDataManagerProvider, Provider<JobEventListener> chatLoggerProvider, Provider<MessageDeletionEventListener> messageDeletionListenerProvider) {
		return new DeletionSyncer_Factory(chatMessagesMapperProvider, messageDeletionStorageProvider, chatProvider, chatDataManagerProvider, chatLoggerProvider, messageDeletionListenerProvider);
	}
	
	@Override
	public DeletionSyncer get() {
		Provider<ChatMessagesToDeletionRequestMapper> chatMessagesMapper = this.chatMessagesMapperProvider;
		Provider<MessageDeletionRequestStorage> messageDeletionStorage = this.messageDeletionStorageProvider;
		Provider<ChatSession> chat = this.chatProvider;
		Provider<ChatDataManager> chatDataManager = this.chatDataManagerProvider;
		Provider<JobEventListener> chatLogger = this.chatLoggerProvider;
		Provider<MessageDeletionEventListener> messageDeletionListener = this.messageDeletionListenerProvider;
		// Arguments must follow DeletionSyncer's constructor order: mapper, deletion storage, chat
		// session, data manager, job event listener, then the deletion event listener.
		return new DeletionSyncer(chatMessagesMapper.get(), messageDeletionStorage.get(), chat.get(), chatDataManager.get(), chatLogger.get(), messageDeletionListener.get());
	}
	
}
