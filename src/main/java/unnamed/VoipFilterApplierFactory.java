/*
 * Dagger factory that builds a new VoipFilterApplier on each get(), with the service connector
 * taken from its provider at that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoipFilterApplierFactory implements Factory<VoipFilterApplier> {

    private final Provider<VoipServiceConnector> serviceConnectorProvider;

    public VoipFilterApplierFactory(Provider<VoipServiceConnector> serviceConnectorProvider) {
        this.serviceConnectorProvider = serviceConnectorProvider;
    }

    @Override
    public VoipFilterApplier get() {
        return new VoipFilterApplier(serviceConnectorProvider.get());
    }
}
