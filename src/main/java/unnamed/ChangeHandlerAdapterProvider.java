/*
 * Dagger factory whose get resolves the ChatStateNotifier provider and wraps the result in a new
 * ChangeHandlerAdapter. It keeps no instance, so any sharing of the notifier depends on that
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeHandlerAdapterProvider implements Factory<ChangeHandlerAdapter> {

	private final Provider<ChatStateNotifier> stateHolderProvider;

	public static ChangeHandlerAdapterProvider create(Provider<ChatStateNotifier> stateHolderProvider) {
		return new ChangeHandlerAdapterProvider(stateHolderProvider);
	}

	private ChangeHandlerAdapterProvider(Provider<ChatStateNotifier> stateHolderProvider) {
		this.stateHolderProvider = stateHolderProvider;
	}

	@Override
	public ChangeHandlerAdapter get() {
		return new ChangeHandlerAdapter(stateHolderProvider.get());
	}
}
