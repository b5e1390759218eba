/*
 * Supplies the single `SwrveWrapper` the injection graph uses. The choice between the enabled and
 * the disabled implementation is made from the current configuration each time `get()` is called.
 * Both implementations and the config source come from providers. All three are resolved before
 * the choice is made.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Caches nothing, so a config change between two `get()` calls can switch which wrapper is
 * returned.
 */
public final class SwrveWrapperFactory implements Factory<SwrveWrapper> {

    private final SwrveModule module;
    private final Provider<EnabledSwrveWrapper> enabledProvider;
    private final Provider<DisabledSwrveWrapper> disabledProvider;
    private final Provider<GetSwrveConfig> configProvider;

    public SwrveWrapperFactory(SwrveModule module, Provider<EnabledSwrveWrapper> enabledProvider, Provider<DisabledSwrveWrapper> disabledProvider, Provider<GetSwrveConfig> configProvider) {
        this.module = module;
        this.enabledProvider = enabledProvider;
        this.disabledProvider = disabledProvider;
        this.configProvider = configProvider;
    }

    /**
     * Both wrappers are requested from their providers on every call, even though only one is
     * returned. A provider that builds new objects therefore creates an unused one each time.
     */
    @Override
    public final SwrveWrapper get() {
        Provider<EnabledSwrveWrapper> enabledProvider = this.enabledProvider;
        Provider<DisabledSwrveWrapper> disabledProvider = this.disabledProvider;
        Provider<GetSwrveConfig> configProvider = this.configProvider;
        EnabledSwrveWrapper enabledWrapper = enabledProvider.get();
        DisabledSwrveWrapper disabledWrapper = disabledProvider.get();
        GetSwrveConfig getSwrveConfig = configProvider.get();
        // Each check throws if its provider yielded null. This guards the enabled wrapper, the
        // disabled wrapper and the config source before any of them is used.
        Intrinsics.checkParameterIsNotNull(enabledWrapper, "enabled");
        Intrinsics.checkParameterIsNotNull(disabledWrapper, "disabled");
        Intrinsics.checkParameterIsNotNull(getSwrveConfig, "getSwrveConfig");
        // The `enabled` flag of the freshly read config selects the wrapper: true returns the
        // enabled one, false the disabled one. The final null check repeats the guarantee that
        // `get()` never returns null.
        return Preconditions.checkNotNull(getSwrveConfig.getConfig().enabled ? (SwrveWrapper) enabledWrapper : (SwrveWrapper) disabledWrapper, "Cannot return null from a non-@Nullable @Provides method");
    }
}
