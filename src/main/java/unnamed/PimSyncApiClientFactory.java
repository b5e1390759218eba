/*
 * Dagger factory for PimSyncApiClient. create stores five providers. Every get builds a new client
 * from one value of each provider, passed in the constructor's order: neo, mapper, system
 * utilities, build flavor, deferred factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.neo.core.Neo;

public final class PimSyncApiClientFactory implements Factory<PimSyncApiClient> {
    private final Provider<Neo> neoProvider;
    private final Provider<ContactSerializer> mapperProvider;
    private final Provider<SystemUtils> systemUtilsProvider;
    private final Provider<BuildFlavor> dataSourceProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;

    /**
     * Private, so factories come only from create, which checks nothing; a null provider fails
     * only inside get.
     */
    private PimSyncApiClientFactory(
            Provider<Neo> neoProvider,
            Provider<ContactSerializer> mapperProvider,
            Provider<SystemUtils> systemUtilsProvider,
            Provider<BuildFlavor> dataSourceProvider,
            Provider<DeferredFactory> deferredFactoryProvider
    ) {
        this.neoProvider = neoProvider;
        this.mapperProvider = mapperProvider;
        this.systemUtilsProvider = systemUtilsProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    public static PimSyncApiClientFactory create(
            Provider<Neo> neoProvider,
            Provider<ContactSerializer> mapperProvider,
            Provider<SystemUtils> systemUtilsProvider,
            Provider<BuildFlavor> dataSourceProvider,
            Provider<DeferredFactory> deferredFactoryProvider
    ) {
        return new PimSyncApiClientFactory(neoProvider, mapperProvider, systemUtilsProvider, dataSourceProvider, deferredFactoryProvider);
    }

    @Override
    public final PimSyncApiClient get() {
        // Providers are queried left to right on each call, so whether the client's parts are
        // shared depends on the providers, not on this factory.
        return new PimSyncApiClient(neoProvider.get(), mapperProvider.get(), systemUtilsProvider.get(), dataSourceProvider.get(), deferredFactoryProvider.get());
    }
}
