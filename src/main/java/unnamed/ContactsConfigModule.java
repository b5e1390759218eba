/*
 * Dagger factory that wraps the current GetMVNOSessionConfig in a new ConfigStringProvider and
 * exposes it as the RegionProvider binding.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContactsConfigModule implements Factory<RegionProvider> {
    private final ProvidesModule module;
    private final Provider<GetMVNOSessionConfig> configProvider;

    public ContactsConfigModule(ProvidesModule module2, Provider<GetMVNOSessionConfig> provider) {
        this.module = module2;
        this.configProvider = provider;
    }

    @Override
    public RegionProvider get() {
        GetMVNOSessionConfig config = this.configProvider.get();
        // Each get() builds a new wrapper around the config the provider returns at that moment.
        // Unlike its siblings, this factory has a public constructor and no create method.
        return Preconditions.checkNotNull(new ConfigStringProvider(config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
