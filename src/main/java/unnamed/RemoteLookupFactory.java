/*
 * Dagger factory that makes a new RemoteLookupImpl on each get from the NumberStoreBundle its
 * provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteLookupFactory implements Factory<RemoteLookupImpl> {
    private final Provider<NumberStoreBundle> provider;

    public RemoteLookupFactory(Provider<NumberStoreBundle> provider) {
        this.provider = provider;
    }

    @Override
    public final RemoteLookupImpl get() {
        return new RemoteLookupImpl(this.provider.get());
    }
}
