/*
 * Dagger factory that creates a new SupportAreaEnabledUseCase on each get call, giving it the
 * TweakRepository the provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportAreaUseCaseFactory implements Factory<SupportAreaEnabledUseCase> {
	private final Provider<TweakRepository> tweakRepositoryProvider;

	private SupportAreaUseCaseFactory(Provider<TweakRepository> tweakRepositoryProvider) {
		this.tweakRepositoryProvider = tweakRepositoryProvider;
	}

	public static SupportAreaUseCaseFactory create(Provider<TweakRepository> tweakRepositoryProvider) {
		return new SupportAreaUseCaseFactory(tweakRepositoryProvider);
	}

	@Override
	public final SupportAreaEnabledUseCase get() {
		Provider<TweakRepository> provider = this.tweakRepositoryProvider;
		// The use case constructor rejects a null repository through
		// Intrinsics.checkParameterIsNotNull, so the provider must not return null.
		return new SupportAreaEnabledUseCase(provider.get());
	}
}
