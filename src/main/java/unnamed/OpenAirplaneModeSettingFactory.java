package unnamed;

import android.content.Context;

public final class OpenAirplaneModeSettingFactory implements mdq<OpenAirplaneModeSetting> {
    private final mlg<Context> contextProvider;
    private final mlg<OpenSettings> openSettingsProvider;

    private OpenAirplaneModeSettingFactory(mlg<Context> provider, mlg<OpenSettings> provider2) {
        this.contextProvider = provider;
        this.openSettingsProvider = provider2;
    }

    /**
     * The constructor is private, so instances come only from create; get then builds a new
     * OpenRoamingDataSettings from both providers on every call.
     */
    public static OpenAirplaneModeSettingFactory create(mlg<Context> provider, mlg<OpenSettings> provider2) {
        return new OpenAirplaneModeSettingFactory(provider, provider2);
    }

    /**
     * Builds a new OpenAirplaneModeSetting on each call and caches nothing, so any sharing of
     * Context or OpenSettings depends on what the two providers return.
     */
    @Override
    public final OpenAirplaneModeSetting get() {
        mlg<Context> contextProvider = this.contextProvider;
        mlg<OpenSettings> openSettingsProvider = this.openSettingsProvider;
        return new OpenAirplaneModeSetting(contextProvider.get(), openSettingsProvider.get());
    }
}
