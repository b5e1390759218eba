/*
 * Dagger factory that builds a new SecureSessionConfigMapper on each get() call, handing it the
 * BalanceTransferConfigMapper its provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecureSessionConfigMapperFactory implements Factory<SecureSessionConfigMapper> {

    private final Provider<BalanceTransferConfigMapper> mapperProvider;

    public SecureSessionConfigMapperFactory(Provider<BalanceTransferConfigMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SecureSessionConfigMapper get() {
        return new SecureSessionConfigMapper(mapperProvider.get());
    }
}
