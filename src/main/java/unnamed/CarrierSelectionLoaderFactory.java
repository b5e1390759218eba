package unnamed;

import com.elrefen.deferred.DeferredManager;

/**
 * Provides CarrierSelectionLoader instances from four providers.
 */
public final class CarrierSelectionLoaderFactory implements InstanceFactory<CarrierSelectionLoader> {
    private final InstanceProvider<DeferredManager> deferredManagerProvider;
    private final InstanceProvider<DeferredFactory> deferredFactoryProvider;
    private final InstanceProvider<SyncedSettingsStore> settingsStoreProvider;
    private final InstanceProvider<VoipFlagsManager> voipFlagsProviderProvider;

    private CarrierSelectionLoaderFactory(InstanceProvider<DeferredManager> deferredManagerProvider, InstanceProvider<DeferredFactory> deferredFactoryProvider, InstanceProvider<SyncedSettingsStore> settingsStoreProvider, InstanceProvider<VoipFlagsManager> voipFlagsProviderProvider) {
        this.deferredManagerProvider = deferredManagerProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.voipFlagsProviderProvider = voipFlagsProviderProvider;
    }

    /**
     * The constructor is private, so instances are made only through create.
     */
    public static CarrierSelectionLoaderFactory create(InstanceProvider<DeferredManager> deferredManagerProvider, InstanceProvider<DeferredFactory> deferredFactoryProvider, InstanceProvider<SyncedSettingsStore> settingsStoreProvider, InstanceProvider<VoipFlagsManager> voipFlagsProviderProvider) {
        return new CarrierSelectionLoaderFactory(deferredManagerProvider, deferredFactoryProvider, settingsStoreProvider, voipFlagsProviderProvider);
    }

    /**
     * Each call builds a new loader, pulling every dependency from its provider at that time in
     * the constructor's parameter order.
     */
    @Override
    public final CarrierSelectionLoader get() {
        return new CarrierSelectionLoader(this.deferredManagerProvider.get(), this.deferredFactoryProvider.get(), this.settingsStoreProvider.get(), this.voipFlagsProviderProvider.get());
    }
}
