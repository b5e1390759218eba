package unnamed;

import android.content.Context;

public final class OpenMobileDataSettingFactory implements mdq<OpenMobileDataSetting> {
    private final mlg<Context> contextProvider;
    private final mlg<OpenSettings> openSettingsProvider;

    private OpenMobileDataSettingFactory(mlg<Context> provider, mlg<OpenSettings> provider2) {
        this.contextProvider = provider;
        this.openSettingsProvider = provider2;
    }

    public static OpenMobileDataSettingFactory create(mlg<Context> provider, mlg<OpenSettings> provider2) {
        return new OpenMobileDataSettingFactory(provider, provider2);
    }

    /**
     * Each call resolves both providers and returns a fresh OpenMobileDataSetting; whether the
     * Context and OpenSettings are shared is up to the providers.
     */
    @Override
    public final OpenMobileDataSetting get() {
        mlg<Context> contextProvider = this.contextProvider;
        mlg<OpenSettings> openSettingsProvider = this.openSettingsProvider;
        return new OpenMobileDataSetting(contextProvider.get(), openSettingsProvider.get());
    }
}
