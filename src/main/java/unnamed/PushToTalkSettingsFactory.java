package unnamed;

import com.elrefen.deferred.DeferredManager;

/**
 * Each get() builds a new PttConfigRepository. Its dependencies are pulled from the providers at
 * call time, not when the factory is created.
 */
public final class PushToTalkSettingsFactory implements mdq<PttConfigRepository> {
    private final mlg<PttSettingsHolder> settingsHolderProvider;
    private final mlg<SettingsStore> settingsStoreProvider;
    private final mlg<DeferredManager> deferredManagerProvider;

    private PushToTalkSettingsFactory(mlg<PttSettingsHolder> settingsHolderProvider, mlg<SettingsStore> settingsStoreProvider, mlg<DeferredManager> deferredManagerProvider) {
        this.settingsHolderProvider = settingsHolderProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.deferredManagerProvider = deferredManagerProvider;
    }

    public static PushToTalkSettingsFactory create(mlg<PttSettingsHolder> settingsHolderProvider, mlg<SettingsStore> settingsStoreProvider, mlg<DeferredManager> deferredManagerProvider) {
        return new PushToTalkSettingsFactory(settingsHolderProvider, settingsStoreProvider, deferredManagerProvider);
    }

    @Override
    public final PttConfigRepository get() {
        // Arguments follow the PttConfigRepository constructor order: settings holder, settings
        // store, deferred manager.
        return new PttConfigRepository(this.settingsHolderProvider.get(), this.settingsStoreProvider.get(), this.deferredManagerProvider.get());
    }
}
