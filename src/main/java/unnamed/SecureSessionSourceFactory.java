/*
 * Dagger factory that exposes the SecureSessionClient from its provider as the SessionInfoService
 * interface, after a null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecureSessionSourceFactory implements Factory<SessionInfoService> {
    private final ScreenModule sessionModule;

    private final Provider<SecureSessionClient> secureSessionClientProvider;

    public SecureSessionSourceFactory(ScreenModule sessionModule,
            Provider<SecureSessionClient> provider) {
        this.sessionModule = sessionModule;
        secureSessionClientProvider = provider;
    }

    /**
     * Static so it can be called directly with an instance already in hand; a null argument throws
     * NullPointerException with the given message instead of being returned.
     */
    public static SessionInfoService provideSecureSessionSource(
            SecureSessionClient secureSessionSource) {
        return Preconditions.checkNotNull(secureSessionSource,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override public SessionInfoService get() {
        return provideSecureSessionSource(secureSessionClientProvider.get());
    }
}
