/*
 * Dagger factory that hands out UserMapper as the Mapper from GetSecureSessionResponse to
 * RetryState; it is built only through create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class SecureSessionRetryStateFactory implements Factory<Mapper<GetSecureSessionResponse, RetryState>> {
    private final ProvidersModule module;
    private final Provider<UserMapper> provider;

    private SecureSessionRetryStateFactory(ProvidersModule module, Provider<UserMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SecureSessionRetryStateFactory create(ProvidersModule module, Provider<UserMapper> provider) {
        return new SecureSessionRetryStateFactory(module, provider);
    }

    @Override
    public final Mapper<GetSecureSessionResponse, RetryState> get() {
        // The provider is asked on every call; a null result throws NullPointerException with the
        // message, and the cast checks only the erased Mapper type.
        return (Mapper<GetSecureSessionResponse, RetryState>) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
