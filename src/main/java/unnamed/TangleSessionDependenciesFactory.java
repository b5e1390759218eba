/*
 * Builds TangleSessionDependencies on each get call. The event sink is resolved at once, but the
 * sender provider is passed on unresolved, so a sender is built only when a session is created.
 * This deferral matters because a sender needs a TangleIQHandler, which is built from a
 * TangleSessionRegistry that needs these dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TangleSessionDependenciesFactory implements Factory<TangleSessionDependencies> {
    private final Provider<EventSink> configProvider;
    private final Provider<TangleSignalingSender> factoryProvider;

    private TangleSessionDependenciesFactory(
            Provider<EventSink> configProvider,
            Provider<TangleSignalingSender> factoryProvider) {
        this.configProvider = configProvider;
        this.factoryProvider = factoryProvider;
    }

    public static TangleSessionDependenciesFactory create(
            Provider<EventSink> configProvider,
            Provider<TangleSignalingSender> factoryProvider) {
        return new TangleSessionDependenciesFactory(configProvider, factoryProvider);
    }

    @Override
    public final TangleSessionDependencies get() {
        return new TangleSessionDependencies(
                configProvider.get(),
                factoryProvider);
    }
}
