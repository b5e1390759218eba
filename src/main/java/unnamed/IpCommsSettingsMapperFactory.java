/*
 * Dagger factory that builds a new IpCommsSettingsMapper on each get, fetching the
 * SessionStateRepository from its provider at that moment. Instances are obtained only through of.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IpCommsSettingsMapperFactory implements Factory<IpCommsSettingsMapper> {
    private final Provider<SessionStateRepository> sessionStoreProvider;

    private IpCommsSettingsMapperFactory(Provider<SessionStateRepository> provider) {
        this.sessionStoreProvider = provider;
    }

    public static IpCommsSettingsMapperFactory of(Provider<SessionStateRepository> provider) {
        return new IpCommsSettingsMapperFactory(provider);
    }

    @Override
    public final IpCommsSettingsMapper get() {
        return new IpCommsSettingsMapper(this.sessionStoreProvider.get());
    }
}
