/*
 * Dagger factory that builds a new EmergencyNumberChecker on every get call. It pulls one
 * RegionProvider and one NumberConfig from its providers at call time, not when the factory is
 * built.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmergencyNumberCheckerFactory implements Factory<EmergencyNumberChecker> {
    private final Provider<RegionProvider> numberSourceProvider;
    private final Provider<NumberConfig> configProvider;

    public EmergencyNumberCheckerFactory(Provider<RegionProvider> numberSourceProvider, Provider<NumberConfig> configProvider) {
        this.numberSourceProvider = numberSourceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final EmergencyNumberChecker get() {
        // The providers are read in constructor order: the region source first, then the config.
        return new EmergencyNumberChecker(this.numberSourceProvider.get(), this.configProvider.get());
    }
}
