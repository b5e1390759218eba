/*
 * Dagger factory that creates a new TicketingEnabledUseCase on each get call from the
 * TweakRepository the provider returns.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketingUseCaseFactory implements Factory<TicketingEnabledUseCase> {
	private final Provider<TweakRepository> tweakRepositoryProvider;

	private TicketingUseCaseFactory(Provider<TweakRepository> tweakRepositoryProvider) {
		this.tweakRepositoryProvider = tweakRepositoryProvider;
	}

	public static TicketingUseCaseFactory create(Provider<TweakRepository> tweakRepositoryProvider) {
		return new TicketingUseCaseFactory(tweakRepositoryProvider);
	}

	@Override
	public final TicketingEnabledUseCase get() {
		Provider<TweakRepository> provider = this.tweakRepositoryProvider;
		// The use case constructor rejects a null repository through
		// Intrinsics.checkParameterIsNotNull, so the provider must not return null.
		return new TicketingEnabledUseCase(provider.get());
	}
}
