/*
 * Dagger factory that supplies SecureSessionRegistrationMapper as the Mapper from
 * GetSecureSessionResponse to RegistrationState; the private constructor leaves create as the
 * entry point.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class SecureSessionRegistrationStateFactory implements Factory<Mapper<GetSecureSessionResponse, RegistrationState>> {
    private final ProvidersModule module;
    private final Provider<SecureSessionRegistrationMapper> provider;

    private SecureSessionRegistrationStateFactory(ProvidersModule module, Provider<SecureSessionRegistrationMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SecureSessionRegistrationStateFactory create(ProvidersModule module, Provider<SecureSessionRegistrationMapper> provider) {
        return new SecureSessionRegistrationStateFactory(module, provider);
    }

    @Override
    public final Mapper<GetSecureSessionResponse, RegistrationState> get() {
        // Because type arguments are erased, this cast only confirms that the object is a Mapper;
        // a null provider result throws NullPointerException carrying the message instead of being
        // injected.
        return (Mapper<GetSecureSessionResponse, RegistrationState>) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
