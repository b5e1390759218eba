/*
 * Dagger factory that supplies OptionalPhoneMapper as the Mapper turning a
 * GetSecureSessionResponse into a CachePolicy; create is its only construction path.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class SecureSessionCachePolicyFactory implements Factory<Mapper<GetSecureSessionResponse, CachePolicy>> {
    private final ProvidersModule module;
    private final Provider<OptionalPhoneMapper> provider;

    private SecureSessionCachePolicyFactory(ProvidersModule module, Provider<OptionalPhoneMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SecureSessionCachePolicyFactory create(ProvidersModule module, Provider<OptionalPhoneMapper> provider) {
        return new SecureSessionCachePolicyFactory(module, provider);
    }

    @Override
    public final Mapper<GetSecureSessionResponse, CachePolicy> get() {
        // The unchecked cast is verified at run time only against Mapper, not its type arguments,
        // so a mapper producing something other than CachePolicy fails later at the point of use
        // rather than here.
        return (Mapper<GetSecureSessionResponse, CachePolicy>) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
