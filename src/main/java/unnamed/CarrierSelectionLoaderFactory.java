/*
 * Builds CarrierSelectionLoader instances from four providers: the DeferredManager,
 * DeferredFactory, SyncedSettingsStore and VoipFlagsManager. create stores the providers without
 * calling them, and get resolves each one only when a loader is requested.
 */
package unnamed;

import javax.inject.Provider;
import com.elrefen.deferred.DeferredManager;

public final class CarrierSelectionLoaderFactory implements InstanceFactory<CarrierSelectionLoader> {
    private final Provider<DeferredManager> deferredManagerProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<SyncedSettingsStore> settingsStoreProvider;
    private final Provider<VoipFlagsManager> voipFlagsProviderProvider;

    private CarrierSelectionLoaderFactory(Provider<DeferredManager> deferredManagerProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<SyncedSettingsStore> settingsStoreProvider, Provider<VoipFlagsManager> voipFlagsProviderProvider) {
        this.deferredManagerProvider = deferredManagerProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.voipFlagsProviderProvider = voipFlagsProviderProvider;
    }

    /**
     * The only way to obtain a factory, since the constructor is private.
     */
    public static CarrierSelectionLoaderFactory create(Provider<DeferredManager> deferredManagerProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<SyncedSettingsStore> settingsStoreProvider, Provider<VoipFlagsManager> voipFlagsProviderProvider) {
        return new CarrierSelectionLoaderFactory(deferredManagerProvider, deferredFactoryProvider, settingsStoreProvider, voipFlagsProviderProvider);
    }

    @Override
    public final CarrierSelectionLoader get() {
        // Every call builds a new loader; the providers are asked for their values each time, in
        // constructor argument order.
        return new CarrierSelectionLoader(this.deferredManagerProvider.get(), this.deferredFactoryProvider.get(), this.settingsStoreProvider.get(), this.voipFlagsProviderProvider.get());
    }
}
