/*
 * Dagger factory that creates a new ActionHandler on each get call from the SupportRepository the
 * provider returns; instances come only from create, as the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionHandlerFactory implements Factory<ActionHandler> {
	private final Provider<SupportRepository> repositoryProvider;

	private ActionHandlerFactory(Provider<SupportRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static ActionHandlerFactory create(Provider<SupportRepository> repositoryProvider) {
		return new ActionHandlerFactory(repositoryProvider);
	}

	@Override
	public final ActionHandler get() {
		Provider<SupportRepository> provider = this.repositoryProvider;
		return new ActionHandler(provider.get());
	}
}
