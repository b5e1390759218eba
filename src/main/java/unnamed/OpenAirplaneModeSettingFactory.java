/*
 * Supplies OpenAirplaneModeSetting objects built from a Context and an OpenSettings helper, each
 * fetched from its own provider when get runs. The private constructor leaves create as the only
 * way to build this factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class OpenAirplaneModeSettingFactory implements Factory<OpenAirplaneModeSetting> {
    private final Provider<Context> contextProvider;
    private final Provider<OpenSettings> openSettingsProvider;

    private OpenAirplaneModeSettingFactory(Provider<Context> provider, Provider<OpenSettings> provider2) {
        this.contextProvider = provider;
        this.openSettingsProvider = provider2;
    }

    public static OpenAirplaneModeSettingFactory create(Provider<Context> provider, Provider<OpenSettings> provider2) {
        return new OpenAirplaneModeSettingFactory(provider, provider2);
    }

    @Override
    public final OpenAirplaneModeSetting get() {
        // Every get reads both providers anew and makes a new instance, and a null from either
        // provider makes the OpenAirplaneModeSetting constructor's parameter checks throw.
        Provider<Context> contextProvider = this.contextProvider;
        Provider<OpenSettings> openSettingsProvider = this.openSettingsProvider;
        return new OpenAirplaneModeSetting(contextProvider.get(), openSettingsProvider.get());
    }
}
