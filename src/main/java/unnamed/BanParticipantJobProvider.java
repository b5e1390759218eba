/*
 * Exposes a BanParticipantJob as a ConversationNameListener. get asks the job provider for an
 * instance and returns it after Dagger's null check, which throws with the fixed message if the
 * provider yields null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BanParticipantJobProvider implements Factory<ConversationNameListener> {
	private final ProvidersModule providersModule;
	private final Provider<BanParticipantJob> banParticipantJobProvider;

	public BanParticipantJobProvider(ProvidersModule providersModule, Provider<BanParticipantJob> banParticipantJobProvider) {
		this.providersModule = providersModule;
		this.banParticipantJobProvider = banParticipantJobProvider;
	}

	@Override
	public final ConversationNameListener get() {
		return Preconditions.checkNotNull(banParticipantJobProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
