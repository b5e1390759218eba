package unnamed;

import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.neo.core.Neo;

public final class PimSyncApiClientFactory implements mdq<PimSyncApiClient> {
    private final mlg<Neo> neoProvider;
    private final mlg<ContactSerializer> mapperProvider;
    private final mlg<SystemUtils> systemUtilsProvider;
    private final mlg<BuildFlavor> dataSourceProvider;
    private final mlg<DeferredFactory> deferredFactoryProvider;

    private PimSyncApiClientFactory(
            mlg<Neo> neoProvider,
            mlg<ContactSerializer> mapperProvider,
            mlg<SystemUtils> systemUtilsProvider,
            mlg<BuildFlavor> dataSourceProvider,
            mlg<DeferredFactory> deferredFactoryProvider
    ) {
        this.neoProvider = neoProvider;
        this.mapperProvider = mapperProvider;
        this.systemUtilsProvider = systemUtilsProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    /**
     * Arguments are forwarded in the same order; each has a distinct type, so a reorder fails to
     * compile rather than misbinding.
     */
    public static PimSyncApiClientFactory create(
            mlg<Neo> neoProvider,
            mlg<ContactSerializer> mapperProvider,
            mlg<SystemUtils> systemUtilsProvider,
            mlg<BuildFlavor> dataSourceProvider,
            mlg<DeferredFactory> deferredFactoryProvider
    ) {
        return new PimSyncApiClientFactory(neoProvider, mapperProvider, systemUtilsProvider, dataSourceProvider, deferredFactoryProvider);
    }

    @Override
    public final PimSyncApiClient get() {
        // Every get() builds a new client and calls each provider again; whether dependencies are
        // shared depends on those providers.
        return new PimSyncApiClient(neoProvider.get(), mapperProvider.get(), systemUtilsProvider.get(), dataSourceProvider.get(), deferredFactoryProvider.get());
    }
}
