/*
 * Produces OpenMobileDataSetting objects from a Context and an OpenSettings helper, each coming
 * from a separate provider. Only create can build the factory, because its constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class OpenMobileDataSettingFactory implements Factory<OpenMobileDataSetting> {
    private final Provider<Context> contextProvider;
    private final Provider<OpenSettings> openSettingsProvider;

    private OpenMobileDataSettingFactory(Provider<Context> provider, Provider<OpenSettings> provider2) {
        this.contextProvider = provider;
        this.openSettingsProvider = provider2;
    }

    public static OpenMobileDataSettingFactory create(Provider<Context> provider, Provider<OpenSettings> provider2) {
        return new OpenMobileDataSettingFactory(provider, provider2);
    }

    @Override
    public final OpenMobileDataSetting get() {
        // Both providers are queried on each get and a fresh OpenMobileDataSetting is returned,
        // whose constructor throws if either provider yields null.
        Provider<Context> contextProvider = this.contextProvider;
        Provider<OpenSettings> openSettingsProvider = this.openSettingsProvider;
        return new OpenMobileDataSetting(contextProvider.get(), openSettingsProvider.get());
    }
}
