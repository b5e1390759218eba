/*
 * Returns a new TangleSessionRegistry, with an empty session map, on every get call. Sessions are
 * shared only among callers that receive the same registry instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TangleSessionRegistryFactory implements Factory<TangleSessionRegistry> {
    private final Provider<TangleSessionDependencies> componentsProvider;

    private TangleSessionRegistryFactory(
            Provider<TangleSessionDependencies> provider) {
        this.componentsProvider = provider;
    }

    public static TangleSessionRegistryFactory create(Provider<TangleSessionDependencies> provider) {
        return new TangleSessionRegistryFactory(provider);
    }

    @Override
    public final TangleSessionRegistry get() {
        return new TangleSessionRegistry(componentsProvider.get());
    }
}
