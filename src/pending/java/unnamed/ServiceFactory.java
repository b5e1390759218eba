/*
 * Dagger factory that builds a new Service on each get, passing it the JsonMarshaller the provider
 * returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<Service> {
    private final Provider<JsonMarshaller> provider;

    private ServiceFactory(Provider<JsonMarshaller> jsonMarshaller) {
        this.provider = jsonMarshaller;
    }

    @Override
    public final Service get() {
        return new Service(provider.get());
    }

    public static ServiceFactory create(Provider<JsonMarshaller> jsonMarshaller) {
        return new ServiceFactory(jsonMarshaller);
    }
}
