/*
 * Dagger factory that assembles a PttConfigRepository from an in-memory PttSettingsHolder, a
 * storage-backed SettingsStore and a DeferredManager, resolving the three providers on each get.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.deferred.DeferredManager;

public final class PushToTalkSettingsFactory implements Factory<PttConfigRepository> {
    private final Provider<PttSettingsHolder> settingsHolderProvider;
    private final Provider<SettingsStore> settingsStoreProvider;
    private final Provider<DeferredManager> deferredManagerProvider;

    private PushToTalkSettingsFactory(Provider<PttSettingsHolder> settingsHolderProvider, Provider<SettingsStore> settingsStoreProvider, Provider<DeferredManager> deferredManagerProvider) {
        this.settingsHolderProvider = settingsHolderProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.deferredManagerProvider = deferredManagerProvider;
    }

    public static PushToTalkSettingsFactory create(Provider<PttSettingsHolder> settingsHolderProvider, Provider<SettingsStore> settingsStoreProvider, Provider<DeferredManager> deferredManagerProvider) {
        return new PushToTalkSettingsFactory(settingsHolderProvider, settingsStoreProvider, deferredManagerProvider);
    }

    @Override
    public final PttConfigRepository get() {
        // A new repository is built per call; whether the holder and store are shared between
        // repositories depends on how their providers are scoped.
        return new PttConfigRepository(this.settingsHolderProvider.get(), this.settingsStoreProvider.get(), this.deferredManagerProvider.get());
    }
}
