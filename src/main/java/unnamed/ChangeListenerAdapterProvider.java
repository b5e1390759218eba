/*
 * Dagger factory that builds a new ChangeListenerAdapter on each get, resolving the
 * ChatStateNotifier provider at that moment. An adapter built here registers listeners on whatever
 * notifier that provider returned.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeListenerAdapterProvider implements Factory<ChangeListenerAdapter> {

    private final Provider<ChatStateNotifier> stateHolderProvider;

    public static ChangeListenerAdapterProvider create(Provider<ChatStateNotifier> stateHolderProvider) {
        return new ChangeListenerAdapterProvider(stateHolderProvider);
    }

    private ChangeListenerAdapterProvider(Provider<ChatStateNotifier> stateHolderProvider) {
        this.stateHolderProvider = stateHolderProvider;
    }

    public ChangeListenerAdapter get() {
        return new ChangeListenerAdapter(stateHolderProvider.get());
    }
}
