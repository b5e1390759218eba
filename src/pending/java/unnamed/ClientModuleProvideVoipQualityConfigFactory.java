package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientModuleProvideVoipQualityConfigFactory implements Factory<VoipQualityConfig> {
    private final ClientModule clientModule;
    private final Provider<AppComponent> appComponentProvider;

    public ClientModuleProvideVoipQualityConfigFactory(ClientModule clientModule, Provider<AppComponent> appComponentProvider) {
        this.clientModule = clientModule;
        this.appComponentProvider = appComponentProvider;
    }

    @Override
    public final VoipQualityConfig get() {
        AppComponent appComponent = appComponentProvider.get();
        // Returns the very object held in the app's call settings, so callers share it and see
        // every edit made to it.
        CallSettings callSettings = appComponent.callSettings;
        VoipQualityConfig config = callSettings.qualityConfig;
        return Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    }
}
