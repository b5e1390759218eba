/*
 * Dagger factory that builds a DebugSettingsLoaderImpl from a Neo client and a
 * DebugSettings-to-TestAccountsState mapper, the same mapper type that
 * SettingsStoreProviderFactory supplies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.neo.core.Neo;

public final class DebugSettingsLoaderImplFactory implements Factory<DebugSettingsLoaderImpl> {
    private final Provider<Neo> neoProvider;
    private final Provider<Mapper<DebugSettings, TestAccountsState>> settingsMapperProvider;

    private DebugSettingsLoaderImplFactory(Provider<Neo> neoProvider, Provider<Mapper<DebugSettings, TestAccountsState>> settingsMapperProvider) {
        this.neoProvider = neoProvider;
        this.settingsMapperProvider = settingsMapperProvider;
    }

    public static DebugSettingsLoaderImplFactory create(Provider<Neo> neoProvider, Provider<Mapper<DebugSettings, TestAccountsState>> settingsMapperProvider) {
        return new DebugSettingsLoaderImplFactory(neoProvider, settingsMapperProvider);
    }

    @Override
    public final DebugSettingsLoaderImpl get() {
        // Every call constructs a fresh loader from the current values of both providers.
        return new DebugSettingsLoaderImpl(this.neoProvider.get(), this.settingsMapperProvider.get());
    }
}
