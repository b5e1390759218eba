/*
 * Hands out OpenRoamingDataSettings objects assembled from a Context and an OpenSettings helper,
 * each supplied by its own provider. Callers obtain the factory through create, since its
 * constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class OpenRoamingDataSettingsFactory implements Factory<OpenRoamingDataSettings> {
    private final Provider<Context> contextProvider;
    private final Provider<OpenSettings> openSettingsProvider;

    private OpenRoamingDataSettingsFactory(Provider<Context> provider, Provider<OpenSettings> provider2) {
        this.contextProvider = provider;
        this.openSettingsProvider = provider2;
    }

    public static OpenRoamingDataSettingsFactory create(Provider<Context> provider, Provider<OpenSettings> provider2) {
        return new OpenRoamingDataSettingsFactory(provider, provider2);
    }

    @Override
    public final OpenRoamingDataSettings get() {
        // Each call fetches both dependencies again and builds a new OpenRoamingDataSettings; its
        // constructor rejects a null from either provider by throwing.
        Provider<Context> contextProvider = this.contextProvider;
        Provider<OpenSettings> openSettingsProvider = this.openSettingsProvider;
        return new OpenRoamingDataSettings(contextProvider.get(), openSettingsProvider.get());
    }
}
