/*
 * Dagger factory that builds a DeleteGroupHandler from five providers. create only stores the
 * providers. Each get call asks every provider for an instance and passes them to a new handler,
 * so each call returns a fresh handler and no provider is queried before then.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteGroupHandlerFactory implements Factory<DeleteGroupHandler> {
	/**
	 * Fields are declared in a different order from the constructor parameters; only the pairing
	 * in the constructor and in get matters.
	 */
	private final Provider<GetConversationByJid> getConversationByJidProvider;
	private final Provider<NotifyConversationCreatedOrDeleted> notifyConversationCreatedOrDeletedProvider;
	private final Provider<RefreshChannelsIfNeeded> refreshChannelsIfNeededProvider;
	private final Provider<RemoveConversationByConversationId> removeConversationByConversationIdProvider;
	private final Provider<RemoveConversationNotifications> removeConversationNotificationsProvider;
	/**
	 * Private, so callers go through create; parameters arrive in the handler constructor's order.
	 */
	private DeleteGroupHandlerFactory(Provider<GetConversationByJid> getConversationByJidProvider,
									  Provider<RefreshChannelsIfNeeded> refreshChannelsIfNeededProvider, Provider<RemoveConversationNotifications> removeConversationNotificationsProvider,
									  Provider<RemoveConversationByConversationId> removeConversationByConversationIdProvider, Provider<NotifyConversationCreatedOrDeleted> notifyConversationCreatedOrDeletedProvider) {
		this.getConversationByJidProvider = getConversationByJidProvider;
		this.refreshChannelsIfNeededProvider = refreshChannelsIfNeededProvider;
		this.removeConversationNotificationsProvider = removeConversationNotificationsProvider;
		this.removeConversationByConversationIdProvider = removeConversationByConversationIdProvider;
		this.notifyConversationCreatedOrDeletedProvider = notifyConversationCreatedOrDeletedProvider;
	}

	/**
	 * Static entry point; arguments are forwarded unchanged, so their order must match the private
	 * constructor.
	 */
	public static DeleteGroupHandlerFactory create(Provider<GetConversationByJid> getConversationByJidProvider, Provider<RefreshChannelsIfNeeded> refreshChannelsIfNeededProvider, Provider<RemoveConversationNotifications> removeConversationNotificationsProvider,
												   Provider<RemoveConversationByConversationId> removeConversationByConversationIdProvider, Provider<NotifyConversationCreatedOrDeleted> notifyConversationCreatedOrDeletedProvider) {
		return new DeleteGroupHandlerFactory(getConversationByJidProvider, refreshChannelsIfNeededProvider, removeConversationNotificationsProvider, removeConversationByConversationIdProvider, notifyConversationCreatedOrDeletedProvider);
	}

	@Override
	public final DeleteGroupHandler get() {
		// Arguments follow the handler constructor's order: jid lookup, channel refresh,
		// notification removal, conversation removal, change notifier; a null from any provider
		// makes that constructor throw.
		return new DeleteGroupHandler(this.getConversationByJidProvider.get(), this.refreshChannelsIfNeededProvider.get(), this.removeConversationNotificationsProvider.get(), this.removeConversationByConversationIdProvider.get(), this.notifyConversationCreatedOrDeletedProvider.get());
	}
}
