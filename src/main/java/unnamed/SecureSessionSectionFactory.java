/*
 * Dagger factory that supplies LoggingConfigMapper as the Mapper from the response's nested
 * ConfigDefaults type to LoggingConfig; it is built only through create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class SecureSessionSectionFactory implements Factory<Mapper<GetSecureSessionResponse.ConfigDefaults, LoggingConfig>> {
    private final ProvidersModule module;
    private final Provider<LoggingConfigMapper> provider;

    private SecureSessionSectionFactory(ProvidersModule module, Provider<LoggingConfigMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SecureSessionSectionFactory create(ProvidersModule module, Provider<LoggingConfigMapper> provider) {
        return new SecureSessionSectionFactory(module, provider);
    }

    @Override
    public final Mapper<GetSecureSessionResponse.ConfigDefaults, LoggingConfig> get() {
        // The input here is GetSecureSessionResponse.ConfigDefaults, not the whole response. The
        // cast verifies only the raw Mapper type, and a null provider result throws
        // NullPointerException.
        return (Mapper<GetSecureSessionResponse.ConfigDefaults, LoggingConfig>) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
