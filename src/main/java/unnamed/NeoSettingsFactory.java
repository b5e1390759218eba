/*
 * Dagger factory that builds a UserSettingsRemote from a Neo instance and a SettingsMapper, asking
 * each provider on every get() call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.neo.core.Neo;

public final class NeoSettingsFactory implements Factory<UserSettingsRemote> {
    private final Provider<SettingsMapper> mapperProvider;
    private final Provider<Neo> neoProvider;

    /**
     * create takes the Neo provider first and the mapper provider second, and it forwards them to
     * this constructor in that same order.
     */
    private NeoSettingsFactory(Provider<Neo> neoProvider, Provider<SettingsMapper> mapperProvider) {
        this.neoProvider = neoProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public final UserSettingsRemote get() {
        Provider<Neo> provider = this.neoProvider;
        Provider<SettingsMapper> provider2 = this.mapperProvider;
        // Neo is fetched before the mapper, and both are passed in the order the
        // UserSettingsRemote constructor takes them.
        return new UserSettingsRemote(provider.get(), provider2.get());
    }

    public static NeoSettingsFactory create(Provider<Neo> neoProvider, Provider<SettingsMapper> mapperProvider) {
        return new NeoSettingsFactory(neoProvider, mapperProvider);
    }
}
