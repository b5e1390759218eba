/*
 * Dagger factory that creates a new SupportService on each get call from the SupportRepository the
 * provider returns then; instances come only from create, as the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportServiceFactory implements Factory<SupportService> {
	private final Provider<SupportRepository> repositoryProvider;

	private SupportServiceFactory(Provider<SupportRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static SupportServiceFactory create(Provider<SupportRepository> repositoryProvider) {
		return new SupportServiceFactory(repositoryProvider);
	}

	@Override
	public final SupportService get() {
		Provider<SupportRepository> provider = this.repositoryProvider;
		return new SupportService(provider.get());
	}
}
