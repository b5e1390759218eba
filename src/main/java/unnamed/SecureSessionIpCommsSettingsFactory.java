/*
 * Dagger factory that binds IpCommsSettingsMapper as the Mapper from GetSecureSessionResponse to
 * IpCommsSettings; it is reached through create because its constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class SecureSessionIpCommsSettingsFactory implements Factory<Mapper<GetSecureSessionResponse, IpCommsSettings>> {
    private final ProvidersModule module;
    private final Provider<IpCommsSettingsMapper> provider;

    private SecureSessionIpCommsSettingsFactory(ProvidersModule module, Provider<IpCommsSettingsMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SecureSessionIpCommsSettingsFactory create(ProvidersModule module, Provider<IpCommsSettingsMapper> provider) {
        return new SecureSessionIpCommsSettingsFactory(module, provider);
    }

    @Override
    public final Mapper<GetSecureSessionResponse, IpCommsSettings> get() {
        // checkNotNull runs first, so a null provider result throws NullPointerException with the
        // message; the cast checks only the raw Mapper type, because its type arguments are
        // erased.
        return (Mapper<GetSecureSessionResponse, IpCommsSettings>) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
