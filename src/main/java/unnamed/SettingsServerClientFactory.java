/*
 * Dagger factory that builds a SettingsServerClient from a Neo client, a class resolver, a setting
 * entry mapper and Json, taking each one from its own provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.json.Json;
import com.elrefen.neo.core.Neo;

public final class SettingsServerClientFactory implements Factory<SettingsServerClient> {
    private final Provider<Neo> neoProvider;
    private final Provider<SettingsClassResolver> classResolverProvider;
    private final Provider<SettingEntryMapper> settingEntryMapperProvider;
    private final Provider<Json> jsonProvider;

    private SettingsServerClientFactory(Provider<Neo> neoProvider, Provider<SettingsClassResolver> classResolverProvider, Provider<SettingEntryMapper> settingEntryMapperProvider, Provider<Json> jsonProvider) {
        this.neoProvider = neoProvider;
        this.classResolverProvider = classResolverProvider;
        this.settingEntryMapperProvider = settingEntryMapperProvider;
        this.jsonProvider = jsonProvider;
    }

    public static SettingsServerClientFactory create(Provider<Neo> neoProvider, Provider<SettingsClassResolver> classResolverProvider, Provider<SettingEntryMapper> settingEntryMapperProvider, Provider<Json> jsonProvider) {
        return new SettingsServerClientFactory(neoProvider, classResolverProvider, settingEntryMapperProvider, jsonProvider);
    }

    @Override
    public final SettingsServerClient get() {
        // Nothing is cached here. Every call constructs a new client, and the four providers are
        // called in constructor order, left to right.
        return new SettingsServerClient(this.neoProvider.get(), this.classResolverProvider.get(), this.settingEntryMapperProvider.get(), this.jsonProvider.get());
    }
}
