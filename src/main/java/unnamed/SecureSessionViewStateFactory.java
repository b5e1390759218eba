/*
 * Dagger factory with a public constructor that offers SizeMapper as the Mapper from
 * GetSecureSessionResponse to ViewState.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class SecureSessionViewStateFactory implements Factory<Mapper<GetSecureSessionResponse, ViewState>> {
    private final ProvidersModule module;
    private final Provider<SizeMapper> provider;

    public SecureSessionViewStateFactory(ProvidersModule module, Provider<SizeMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Mapper<GetSecureSessionResponse, ViewState> get() {
        // A null from the provider throws NullPointerException with the message; the cast checks
        // only the erased Mapper type.
        return (Mapper<GetSecureSessionResponse, ViewState>) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
