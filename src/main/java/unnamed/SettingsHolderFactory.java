/*
 * Dagger factory that builds a new PttSettingsHolder on each get, using the DeferredFactory its
 * provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsHolderFactory implements Factory<PttSettingsHolder> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    private SettingsHolderFactory(Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    public static SettingsHolderFactory create(Provider<DeferredFactory> deferredFactoryProvider) {
        return new SettingsHolderFactory(deferredFactoryProvider);
    }

    @Override
    public final PttSettingsHolder get() {
        // Each call builds a separate holder, so settings saved in one holder are not visible
        // through another.
        return new PttSettingsHolder(this.deferredFactoryProvider.get());
    }
}
