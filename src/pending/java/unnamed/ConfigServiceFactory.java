/*
 * Dagger factory that creates a new ConfigService on each get call, fetching the SupportRepository
 * from the provider each time; instances come only from create, as the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigServiceFactory implements Factory<ConfigService> {
	private final Provider<SupportRepository> repositoryProvider;

	private ConfigServiceFactory(Provider<SupportRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static ConfigServiceFactory create(Provider<SupportRepository> repositoryProvider) {
		return new ConfigServiceFactory(repositoryProvider);
	}

	@Override
	public final ConfigService get() {
		Provider<SupportRepository> provider = this.repositoryProvider;
		return new ConfigService(provider.get());
	}
}
