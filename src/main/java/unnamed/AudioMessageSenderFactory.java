package unnamed;

import com.elrefen.neo.core.Neo;

/**
 * Builds a new AudioMessageSender on every get(). Each dependency is pulled from its provider at
 * that moment, not when the factory is made.
 */
public final class AudioMessageSenderFactory implements mdq<AudioMessageSender> {
    private final mlg<Neo> neoProvider;
    private final mlg<Clock> timeProviderProvider;
    private final mlg<TimeFormatter> uploadServiceProvider;
    private final mlg<PushToTalkConfig> messageContextProvider;
    private final mlg<ConfigRepository> mediaCacheProvider;
    private final mlg<PushToTalkStatisticsClient> conversationUpdaterProvider;

    /**
     * Private, so instances come only from create().
     */
    private AudioMessageSenderFactory(mlg<Neo> neoProvider,
                                      mlg<Clock> timeProviderProvider,
                                      mlg<TimeFormatter> uploadServiceProvider,
                                      mlg<PushToTalkConfig> messageContextProvider,
                                      mlg<ConfigRepository> mediaCacheProvider,
                                      mlg<PushToTalkStatisticsClient> conversationUpdaterProvider) {
        this.neoProvider = neoProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.uploadServiceProvider = uploadServiceProvider;
        this.messageContextProvider = messageContextProvider;
        this.mediaCacheProvider = mediaCacheProvider;
        this.conversationUpdaterProvider = conversationUpdaterProvider;
    }

    public static AudioMessageSenderFactory create(mlg<Neo> neoProvider,
                                                   mlg<Clock> timeProviderProvider,
                                                   mlg<TimeFormatter> uploadServiceProvider,
                                                   mlg<PushToTalkConfig> messageContextProvider,
                                                   mlg<ConfigRepository> mediaCacheProvider,
                                                   mlg<PushToTalkStatisticsClient> conversationUpdaterProvider) {
        return new AudioMessageSenderFactory(neoProvider, timeProviderProvider, uploadServiceProvider,
                messageContextProvider, mediaCacheProvider, conversationUpdaterProvider);
    }

    /**
     * Nothing is cached. Two calls give two senders, and each provider's get() runs once per call.
     */
    @Override public AudioMessageSender get() {
        return new AudioMessageSender(neoProvider.get(), timeProviderProvider.get(),
                uploadServiceProvider.get(), messageContextProvider.get(), mediaCacheProvider.get(),
                conversationUpdaterProvider.get());
    }
}
