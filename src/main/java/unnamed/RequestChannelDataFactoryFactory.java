/*
 * Dagger factory that makes a new RequestChannelDataFactory on every get() call. It resolves the
 * AppContextFactory, DensityNameResolver and Json providers at that moment and passes them in
 * constructor order. Nothing is cached, so two calls give two separate instances, each built from
 * whatever the providers return at that time.
 */
package unnamed;

import com.elrefen.json.Json;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RequestChannelDataFactoryFactory implements Factory<RequestChannelDataFactory> {
    private final Provider<AppContextFactory> appContextFactory;
    private final Provider<DensityNameResolver> imageSettingsFactory;
    private final Provider<Json> json;

    public RequestChannelDataFactoryFactory(Provider<AppContextFactory> appContextFactory,
                                            Provider<DensityNameResolver> imageSettingsFactory,
                                            Provider<Json> json) {
        this.appContextFactory = appContextFactory;
        this.imageSettingsFactory = imageSettingsFactory;
        this.json = json;
    }

    @Override
    public final RequestChannelDataFactory get() {
        return new RequestChannelDataFactory(this.appContextFactory.get(), this.imageSettingsFactory.get(), this.json.get());
    }
}
