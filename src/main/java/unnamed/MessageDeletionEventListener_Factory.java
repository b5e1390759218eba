/*
 * Dagger factory that builds a MessageDeletionEventListener from seven providers. It keeps the
 * providers and resolves them only inside get(), once per call. Each get() therefore yields a new
 * listener whose dependencies are whatever those providers return.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageDeletionEventListener_Factory implements Factory<MessageDeletionEventListener> {
	
	/**
	 * Supplies the BusQueue on which the listener posts ConversationModified events after applying
	 * deletion timestamps.
	 */
	private final Provider<BusQueue> chatBusProvider;
	
	private final Provider<ChatSession> chatProvider;
	
	private final Provider<ChatDataManager> chatDataManagerProvider;
	
	/**
	 * Supplies the cache whose entries the listener drops, keyed by a jid's type key, for each
	 * conversation in a matched deletion response.
	 */
	private final Provider<ConversationsCache> conversationsCacheProvider;
	
	private final Provider<MessageDeletionRequestStorage> messageDeletionStorageProvider;
	
	/**
	 * Supplies the interactor whose storage and chat fields the listener uses to hand stored
	 * requests over after login.
	 */
	private final Provider<SendPendingDeleteMessagesRequestsInteractor> sendPendingDeleteMessagesRequestsInteractorProvider;
	
	/**
	 * Supplies the settings source whose trust manager flag decides whether stored requests are
	 * handed over after login.
	 */
	private final Provider<XmppSettingsSource> configurationProviderProvider;
	
	private MessageDeletionEventListener_Factory(Provider<BusQueue> chatBusProvider, Provider<ChatSession> chatProvider, Provider<ChatDataManager> chatDataManagerProvider, Provider<ConversationsCache> conversationsCacheProvider, Provider<MessageDeletionRequestStorage> messageDeletionStorageProvider, Provider<SendPendingDeleteMessagesRequestsInteractor> sendPendingDeleteMessagesRequestsInteractorProvider, Provider<XmppSettingsSource> configurationProviderProvider) {
		this.chatBusProvider = chatBusProvider;
		this.chatProvider = chatProvider;
		this.chatDataManagerProvider = chatDataManagerProvider;
		this.conversationsCacheProvider = conversationsCacheProvider;
		this.messageDeletionStorageProvider = messageDeletionStorageProvider;
		this.sendPendingDeleteMessagesRequestsInteractorProvider = sendPendingDeleteMessagesRequestsInteractorProvider;
		this.configurationProviderProvider = configurationProviderProvider;
	}
	
	/**
	 * The only way to obtain this factory, as its constructor is private; the providers are
	 * stored, not resolved.
	 */
	public static MessageDeletionEventListener_Factory create(Provider<BusQueue> chatBusProvider, Provider<ChatSession> chatProvider, Provider<ChatDataManager> chatDataManagerProvider, Provider<ConversationsCache> conversationsCacheProvider, Provider<MessageDeletionRequestStorage> messageDeletionStorageProvider, Provider<SendPendingDeleteMessagesRequestsInteractor> sendPendingDeleteMessagesRequestsInteractorProvider, Provider<XmppSettingsSource> configurationProviderProvider) {
		return new MessageDeletionEventListener_Factory(chatBusProvider, chatProvider, chatDataManagerProvider, conversationsCacheProvider, messageDeletionStorageProvider, sendPendingDeleteMessagesRequestsInteractorProvider, configurationProviderProvider);
	}
	
	@Override
	public MessageDeletionEventListener get() {
		Provider<BusQueue> chatBus = this.chatBusProvider;
		Provider<ChatSession> chat = this.chatProvider;
		Provider<ChatDataManager> chatDataManager = this.chatDataManagerProvider;
		Provider<ConversationsCache> conversationsCache = this.conversationsCacheProvider;
		Provider<MessageDeletionRequestStorage> messageDeletionStorage = this.messageDeletionStorageProvider;
		Provider<SendPendingDeleteMessagesRequestsInteractor> sendPendingDeleteMessagesRequestsInteractor = this.sendPendingDeleteMessagesRequestsInteractorProvider;
		Provider<XmppSettingsSource> configurationProvider = this.configurationProviderProvider;
		// Arguments follow the listener's constructor order: bus, chat session, data manager,
		// conversations cache, deletion storage, interactor, settings source.
		return new MessageDeletionEventListener(chatBus.get(), chat.get(), chatDataManager.get(), conversationsCache.get(), messageDeletionStorage.get(), sendPendingDeleteMessagesRequestsInteractor.get(), configurationProvider.get());
	}
	
}
