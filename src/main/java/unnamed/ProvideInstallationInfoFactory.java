/*
 * Builds AndroidDeviceInfo through ServicesModule.provideInstallationInfo, which passes its six
 * arguments straight to the constructor, and the result is checked for null. get() calls the
 * providers in a fixed order: context, AndroidInfo, AbiChecker, BuildFlavor, then the three in the
 * final call. Java evaluates arguments from left to right, so the user agent builder factory,
 * SystemUtils and DeviceIdGenerator come last in that order.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.util.SystemUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory: every get() pulls fresh values from its providers and builds a new
 * AndroidDeviceInfo.
 */
public final class ProvideInstallationInfoFactory implements Factory<AndroidDeviceInfo> {
    private final ServicesModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AndroidInfo> androidInfoProvider;
    private final Provider<AbiChecker> abiCheckerProvider;
    private final Provider<BuildFlavor> configRepositoryProvider;
    private final Provider<UserAgentBuilderFactory> userAgentBuilderFactoryProvider;
    private final Provider<SystemUtils> systemUtilsProvider;
    private final Provider<DeviceIdGenerator> deviceIdGeneratorProvider;

    public ProvideInstallationInfoFactory(ServicesModule module, Provider<Context> contextProvider, Provider<AndroidInfo> androidInfoProvider, Provider<AbiChecker> abiCheckerProvider, Provider<BuildFlavor> configRepositoryProvider, Provider<UserAgentBuilderFactory> userAgentBuilderFactoryProvider, Provider<SystemUtils> systemUtilsProvider, Provider<DeviceIdGenerator> deviceIdGeneratorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.androidInfoProvider = androidInfoProvider;
        this.abiCheckerProvider = abiCheckerProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.userAgentBuilderFactoryProvider = userAgentBuilderFactoryProvider;
        this.systemUtilsProvider = systemUtilsProvider;
        this.deviceIdGeneratorProvider = deviceIdGeneratorProvider;
    }

    /**
     * There is no BuildFlavor parameter, so the value taken in get() never reaches
     * AndroidDeviceInfo.
     */
    public static AndroidDeviceInfo provideInstallationInfo(Context context, AndroidInfo androidInfo, AbiChecker abiChecker, UserAgentBuilderFactory userAgentBuilderFactory, SystemUtils systemUtils, DeviceIdGenerator deviceIdGenerator) {
        return Preconditions.checkNotNull(ServicesModule.provideInstallationInfo(context, androidInfo, abiChecker, userAgentBuilderFactory, systemUtils, deviceIdGenerator),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AndroidDeviceInfo get() {
        Context context = contextProvider.get();
        AndroidInfo androidInfo = androidInfoProvider.get();
        AbiChecker abiChecker = abiCheckerProvider.get();
        // The BuildFlavor value is fetched and discarded. The provider still runs, so
        // anything it creates on demand is still created.
        configRepositoryProvider.get();
        // A provider that throws stops the build, and no AndroidDeviceInfo is returned.
        return provideInstallationInfo(context, androidInfo, abiChecker, userAgentBuilderFactoryProvider.get(), systemUtilsProvider.get(), deviceIdGeneratorProvider.get());
    }
}
