/*
 * Dagger factory with a public constructor that hands out SecureSessionConfigMapper as the Mapper
 * from GetSecureSessionResponse to RealtimeConfig.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class SecureSessionRealtimeConfigFactory implements Factory<Mapper<GetSecureSessionResponse, RealtimeConfig>> {
    private final ProvidersModule module;
    private final Provider<SecureSessionConfigMapper> provider;

    public SecureSessionRealtimeConfigFactory(ProvidersModule module, Provider<SecureSessionConfigMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Mapper<GetSecureSessionResponse, RealtimeConfig> get() {
        // Each call takes a value from the provider; null fails checkNotNull, and the cast
        // verifies only the erased Mapper type.
        return (Mapper<GetSecureSessionResponse, RealtimeConfig>) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
