package unnamed;

import android.content.Context;

public final class OpenRoamingDataSettingsFactory implements mdq<OpenRoamingDataSettings> {
    private final mlg<Context> contextProvider;
    private final mlg<OpenSettings> openSettingsProvider;

    private OpenRoamingDataSettingsFactory(mlg<Context> provider, mlg<OpenSettings> provider2) {
        this.contextProvider = provider;
        this.openSettingsProvider = provider2;
    }

    public static OpenRoamingDataSettingsFactory create(mlg<Context> provider, mlg<OpenSettings> provider2) {
        return new OpenRoamingDataSettingsFactory(provider, provider2);
    }

    @Override
    public final OpenRoamingDataSettings get() {
        mlg<Context> contextProvider = this.contextProvider;
        mlg<OpenSettings> openSettingsProvider = this.openSettingsProvider;
        return new OpenRoamingDataSettings(contextProvider.get(), openSettingsProvider.get());
    }
}
