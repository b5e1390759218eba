/*
 * Dagger factory that resolves the DeferredFactory provider on each get and builds a new
 * SectionNavigationStateStorage with it. The repository provider then wraps that storage.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SectionNavigationStateStorageProvider implements Factory<SectionNavigationStateStorage> {
    private final Provider<DeferredFactory> dependencyProvider;

    public SectionNavigationStateStorageProvider(Provider<DeferredFactory> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public SectionNavigationStateStorage get() {
        return new SectionNavigationStateStorage(this.dependencyProvider.get());
    }
}
