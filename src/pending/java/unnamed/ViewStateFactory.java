/*
 * Dagger factory that creates a new ViewState on each get call from the SupportRepository the
 * provider returns; instances come only from create, as the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewStateFactory implements Factory<ViewState> {
	private final Provider<SupportRepository> repositoryProvider;

	private ViewStateFactory(Provider<SupportRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static ViewStateFactory create(Provider<SupportRepository> repositoryProvider) {
		return new ViewStateFactory(repositoryProvider);
	}

	@Override
	public final ViewState get() {
		Provider<SupportRepository> provider = this.repositoryProvider;
		return new ViewState(provider.get());
	}
}
