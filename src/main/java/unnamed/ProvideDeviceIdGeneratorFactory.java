/*
 * Each get() takes a Context, an AndroidInfo and a BuildFlavor from the providers and passes them
 * to ServicesModule.provideDeviceIdGenerator. That method reads the android_id secure setting and
 * builds a new DeviceIdGenerator. The result is checked for null before it is returned.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDeviceIdGeneratorFactory implements Factory<DeviceIdGenerator> {
    private final ServicesModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AndroidInfo> androidInfoProvider;
    private final Provider<BuildFlavor> configRepositoryProvider;

    public ProvideDeviceIdGeneratorFactory(ServicesModule module, Provider<Context> contextProvider, Provider<AndroidInfo> androidInfoProvider, Provider<BuildFlavor> configRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.androidInfoProvider = androidInfoProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    /**
     * Static, so it can build a generator from values already at hand, without a factory instance
     * or providers.
     */
    public static DeviceIdGenerator provideDeviceIdGenerator(Context context, AndroidInfo androidInfo, BuildFlavor configRepository) {
        return Preconditions.checkNotNull(ServicesModule.provideDeviceIdGenerator(context, androidInfo, configRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceIdGenerator get() {
        return provideDeviceIdGenerator(contextProvider.get(), androidInfoProvider.get(), configRepositoryProvider.get());
    }
}
