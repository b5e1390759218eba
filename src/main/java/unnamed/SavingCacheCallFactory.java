/*
 * Dagger factory that builds a new SavingCacheCall on each get, taking the DiskCacheProvider from
 * the injected provider at call time.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingCacheCallFactory implements Factory<SavingCacheCall> {
    private final Provider<DiskCacheProvider> managerProvider;

    public SavingCacheCallFactory(Provider<DiskCacheProvider> provider) {
        this.managerProvider = provider;
    }

    @Override
    public SavingCacheCall get() {
        return new SavingCacheCall(managerProvider.get());
    }
}
