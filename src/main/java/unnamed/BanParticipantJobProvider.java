package unnamed;

import dagger.internal.Preconditions;

public final class BanParticipantJobProvider implements mdq<ConversationNameListener> {
	private final ProvidersModule providersModule;
	private final mlg<BanParticipantJob> banParticipantJobProvider;

	public BanParticipantJobProvider(ProvidersModule providersModule, mlg<BanParticipantJob> banParticipantJobProvider) {
		this.providersModule = providersModule;
		this.banParticipantJobProvider = banParticipantJobProvider;
	}

	@Override
	public final ConversationNameListener get() {
		return Preconditions.checkNotNull(banParticipantJobProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
