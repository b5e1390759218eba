/*
 * Dagger factory that builds a new BanParticipantJob on each get, taking the executor and group
 * operations from their providers at that moment rather than at construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BanParticipantJobFactory implements Factory<BanParticipantJob> {
	private final Provider<JobExecutor> eventBusProvider;
	private final Provider<ChatGroupOperations> groupConversationApiProvider;

	public BanParticipantJobFactory(Provider<JobExecutor> eventBusProvider, Provider<ChatGroupOperations> groupConversationApiProvider) {
		this.eventBusProvider = eventBusProvider;
		this.groupConversationApiProvider = groupConversationApiProvider;
	}

	@Override
	public final BanParticipantJob get() {
		return new BanParticipantJob(eventBusProvider.get(), groupConversationApiProvider.get());
	}
}
