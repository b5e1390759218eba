/*
 * Dagger factory for PushToTalkConfig that keeps six providers and resolves all of them on every
 * get. Each call therefore yields a new config built from whatever instances those providers
 * return at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushToTalkConfigFactory implements Factory<PushToTalkConfig> {
    private final Provider<ConversationEventData> clipStoreProvider;
    private final Provider<ChatBusHolder> filterStoreProvider;
    private final Provider<ResourceWrapper> resourcesProvider;
    private final Provider<SettingsProvider> settingsProvider;
    private final Provider<ChatEventFactory> stickerStoreProvider;
    private final Provider<MessageListener> trackerProvider;

    /**
     * The field names follow the roles in PushToTalkConfig: the MessageListener becomes tracker,
     * ConversationEventData becomes clipStore, ChatBusHolder becomes filterStore and
     * ChatEventFactory becomes stickerStore.
     */
    private PushToTalkConfigFactory(Provider<ResourceWrapper> resourcesProvider, Provider<MessageListener> trackerProvider, Provider<ConversationEventData> clipStoreProvider, Provider<ChatBusHolder> filterStoreProvider, Provider<ChatEventFactory> stickerStoreProvider, Provider<SettingsProvider> settingsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.trackerProvider = trackerProvider;
        this.clipStoreProvider = clipStoreProvider;
        this.filterStoreProvider = filterStoreProvider;
        this.stickerStoreProvider = stickerStoreProvider;
        this.settingsProvider = settingsProvider;
    }

    public static PushToTalkConfigFactory create(Provider<ResourceWrapper> resourcesProvider, Provider<MessageListener> trackerProvider, Provider<ConversationEventData> clipStoreProvider, Provider<ChatBusHolder> filterStoreProvider, Provider<ChatEventFactory> stickerStoreProvider, Provider<SettingsProvider> settingsProvider) {
        return new PushToTalkConfigFactory(resourcesProvider, trackerProvider, clipStoreProvider, filterStoreProvider, stickerStoreProvider, settingsProvider);
    }

    @Override
    public final PushToTalkConfig get() {
        // Arguments must follow the PushToTalkConfig constructor order; each parameter has a
        // distinct type, so swapping two of them fails to compile.
        return new PushToTalkConfig(this.resourcesProvider.get(), this.trackerProvider.get(), this.clipStoreProvider.get(), this.filterStoreProvider.get(), this.stickerStoreProvider.get(), this.settingsProvider.get());
    }
}
