/*
 * Exposes a GetExponentialBackoffConfigAdapter as the GetExponentialBackOffConfig interface for
 * injection. Instances come only from create, because the constructor is private. Each get call
 * asks the adapter provider for an object and hands it to the static
 * providesExponentialBackoffConfig, which does the null checks and the cast.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreCoreModuleProvidesExponentialBackoffConfigFactory implements Factory<GetExponentialBackOffConfig> {
    private final Provider<GetExponentialBackoffConfigAdapter> adapter;
    private final ExploreCoreModule module;

    private ExploreCoreModuleProvidesExponentialBackoffConfigFactory(ExploreCoreModule exploreCoreModule, Provider<GetExponentialBackoffConfigAdapter> provider) {
        this.module = exploreCoreModule;
        this.adapter = provider;
    }

    public static ExploreCoreModuleProvidesExponentialBackoffConfigFactory create(ExploreCoreModule exploreCoreModule, Provider<GetExponentialBackoffConfigAdapter> provider) {
        return new ExploreCoreModuleProvidesExponentialBackoffConfigFactory(exploreCoreModule, provider);
    }

    /**
     * A null argument throws in the Kotlin check before the cast, and the Preconditions check
     * guards the value returned.
     */
    public static GetExponentialBackOffConfig providesExponentialBackoffConfig(GetExponentialBackoffConfigAdapter getExponentialBackoffConfigAdapter) {
        Intrinsics.checkParameterIsNotNull(getExponentialBackoffConfigAdapter, "adapter");
        return Preconditions.checkNotNull((GetExponentialBackOffConfig) getExponentialBackoffConfigAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final GetExponentialBackOffConfig get() {
        return providesExponentialBackoffConfig(this.adapter.get());
    }
}
