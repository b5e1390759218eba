package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() makes a new mapper, bound to whatever repository the provider returns at that
 * moment.
 */
public final class SecureSessionMapperFactory implements Factory<IpCommsSettingsMapper> {
    private final Provider<SessionStateRepository> sessionStoreProvider;

    private SecureSessionMapperFactory(Provider<SessionStateRepository> provider) {
        this.sessionStoreProvider = provider;
    }

    public static SecureSessionMapperFactory of(Provider<SessionStateRepository> provider) {
        return new SecureSessionMapperFactory(provider);
    }

    @Override
    public final IpCommsSettingsMapper get() {
        return new IpCommsSettingsMapper(this.sessionStoreProvider.get());
    }
}
