package unnamed;

/**
 * Each get() builds a new PushToTalkConfig, fetching every dependency from its provider at call
 * time.
 */
public final class PushToTalkConfigFactory implements mdq<PushToTalkConfig> {
    private final mlg<ConversationEventData> clipStoreProvider;
    private final mlg<ChatBusHolder> filterStoreProvider;
    private final mlg<ResourceWrapper> resourcesProvider;
    private final mlg<SettingsProvider> settingsProvider;
    private final mlg<ChatEventFactory> stickerStoreProvider;
    private final mlg<MessageListener> trackerProvider;

    /**
     * Parameters follow the PushToTalkConfig constructor order: resources, tracker, clip store,
     * filter store, sticker store, settings. Keep create(), this constructor and get() in the same
     * order.
     */
    private PushToTalkConfigFactory(mlg<ResourceWrapper> resourcesProvider, mlg<MessageListener> trackerProvider, mlg<ConversationEventData> clipStoreProvider, mlg<ChatBusHolder> filterStoreProvider, mlg<ChatEventFactory> stickerStoreProvider, mlg<SettingsProvider> settingsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.trackerProvider = trackerProvider;
        this.clipStoreProvider = clipStoreProvider;
        this.filterStoreProvider = filterStoreProvider;
        this.stickerStoreProvider = stickerStoreProvider;
        this.settingsProvider = settingsProvider;
    }

    public static PushToTalkConfigFactory create(mlg<ResourceWrapper> resourcesProvider, mlg<MessageListener> trackerProvider, mlg<ConversationEventData> clipStoreProvider, mlg<ChatBusHolder> filterStoreProvider, mlg<ChatEventFactory> stickerStoreProvider, mlg<SettingsProvider> settingsProvider) {
        return new PushToTalkConfigFactory(resourcesProvider, trackerProvider, clipStoreProvider, filterStoreProvider, stickerStoreProvider, settingsProvider);
    }

    @Override
    public final PushToTalkConfig get() {
        // Each provider is read once per call, so this PushToTalkConfig gets whatever instances
        // the providers return now.
        return new PushToTalkConfig(this.resourcesProvider.get(), this.trackerProvider.get(), this.clipStoreProvider.get(), this.filterStoreProvider.get(), this.stickerStoreProvider.get(), this.settingsProvider.get());
    }
}
