/*
 * Builds a ClientInfo from a string, a DeviceInfoProvider and an AuthTokenRepository by delegating
 * to NetworkModule.createDeviceInfo. get() resolves all three providers on each call and passes
 * them to the static provideDeviceInfo, which can also be called without a factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceInfoFactory implements Factory<ClientInfo> {
    private final NetworkModule module;
    /**
     * createDeviceInfo uses this string as its versionName argument, the first ClientInfo
     * constructor value. The user agent that ClientInfo receives is read from the
     * DeviceInfoProvider instead.
     */
    private final Provider<String> userAgentProvider;
    private final Provider<DeviceInfoProvider> deviceInfoProviderProvider;
    private final Provider<AuthTokenRepository> authTokenRepositoryProvider;
    private DeviceInfoFactory(NetworkModule networkModule,
                              Provider<String> userAgentProvider,
                              Provider<DeviceInfoProvider> deviceInfoProviderProvider,
                              Provider<AuthTokenRepository> authTokenRepositoryProvider) {
        this.module = networkModule;
        this.userAgentProvider = userAgentProvider;
        this.deviceInfoProviderProvider = deviceInfoProviderProvider;
        this.authTokenRepositoryProvider = authTokenRepositoryProvider;
    }

    public static DeviceInfoFactory create(NetworkModule networkModule,
                                           Provider<String> userAgentProvider,
                                           Provider<DeviceInfoProvider> deviceInfoProviderProvider,
                                           Provider<AuthTokenRepository> authTokenRepositoryProvider
    ) {
        return new DeviceInfoFactory(networkModule, userAgentProvider, deviceInfoProviderProvider, authTokenRepositoryProvider);
    }

    /**
     * A null result becomes a NullPointerException carrying the message below. A null
     * deviceInfoProvider or authTokenRepository fails earlier, inside createDeviceInfo, when it
     * calls getUserAgent or binds the getAuthToken method reference.
     */
    public static ClientInfo provideDeviceInfo(String userAgent, DeviceInfoProvider deviceInfoProvider, AuthTokenRepository authTokenRepository) {
        return Preconditions.checkNotNull(NetworkModule.createDeviceInfo(userAgent, deviceInfoProvider, authTokenRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ClientInfo get() {
        // The providers are queried left to right in argument order, and a new ClientInfo is made
        // per call.
        return provideDeviceInfo(userAgentProvider.get(), deviceInfoProviderProvider.get(), authTokenRepositoryProvider.get());
    }
}
