/*
 * Dagger factory for the Mapper<DebugSettings, TestAccountsState> binding. It returns the
 * TestAccountsMapper from its provider, and DebugSettingsLoaderImplFactory takes a provider of
 * this same mapper type.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsStoreProviderFactory implements Factory<Mapper<DebugSettings, TestAccountsState>> {
    private final SettingsModule settingsModule;
    private final Provider<TestAccountsMapper> testAccountsMapperProvider;

    private SettingsStoreProviderFactory(SettingsModule settingsModule, Provider<TestAccountsMapper> testAccountsMapperProvider) {
        this.settingsModule = settingsModule;
        this.testAccountsMapperProvider = testAccountsMapperProvider;
    }

    public static SettingsStoreProviderFactory create(SettingsModule settingsModule, Provider<TestAccountsMapper> testAccountsMapperProvider) {
        return new SettingsStoreProviderFactory(settingsModule, testAccountsMapperProvider);
    }

    @Override
    public final Mapper<DebugSettings, TestAccountsState> get() {
        // The raw cast widens TestAccountsMapper to the generic Mapper type. A null instance makes
        // checkNotNull throw.
        return (Mapper) Preconditions.checkNotNull(this.testAccountsMapperProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
