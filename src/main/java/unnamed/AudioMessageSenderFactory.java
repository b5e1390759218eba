/*
 * Dagger factory that builds a new AudioMessageSender on every get() call, drawing one value from
 * each of its six providers. The constructor is private, so instances come only from the static
 * create method. The providers are only stored at creation and are not read until get(). Whether
 * the dependencies are shared or fresh depends on each provider, not on this class.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.neo.core.Neo;

public final class AudioMessageSenderFactory implements Factory<AudioMessageSender> {
    private final Provider<Neo> neoProvider;
    private final Provider<Clock> timeProviderProvider;
    private final Provider<TimeFormatter> uploadServiceProvider;
    private final Provider<PushToTalkConfig> messageContextProvider;
    private final Provider<ConfigRepository> mediaCacheProvider;
    private final Provider<PushToTalkStatisticsClient> conversationUpdaterProvider;

    /**
     * No null checks are made here; a null provider only fails later, when get() dereferences it.
     */
    private AudioMessageSenderFactory(Provider<Neo> neoProvider,
                                      Provider<Clock> timeProviderProvider,
                                      Provider<TimeFormatter> uploadServiceProvider,
                                      Provider<PushToTalkConfig> messageContextProvider,
                                      Provider<ConfigRepository> mediaCacheProvider,
                                      Provider<PushToTalkStatisticsClient> conversationUpdaterProvider) {
        this.neoProvider = neoProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.uploadServiceProvider = uploadServiceProvider;
        this.messageContextProvider = messageContextProvider;
        this.mediaCacheProvider = mediaCacheProvider;
        this.conversationUpdaterProvider = conversationUpdaterProvider;
    }

    /**
     * The arguments are passed through in the same order the AudioMessageSender constructor
     * expects them.
     */
    public static AudioMessageSenderFactory create(Provider<Neo> neoProvider,
                                                   Provider<Clock> timeProviderProvider,
                                                   Provider<TimeFormatter> uploadServiceProvider,
                                                   Provider<PushToTalkConfig> messageContextProvider,
                                                   Provider<ConfigRepository> mediaCacheProvider,
                                                   Provider<PushToTalkStatisticsClient> conversationUpdaterProvider) {
        return new AudioMessageSenderFactory(neoProvider, timeProviderProvider, uploadServiceProvider,
                messageContextProvider, mediaCacheProvider, conversationUpdaterProvider);
    }

    /**
     * Each call asks every provider again, so two get() calls give two distinct senders.
     */
    @Override public AudioMessageSender get() {
        return new AudioMessageSender(neoProvider.get(), timeProviderProvider.get(),
                uploadServiceProvider.get(), messageContextProvider.get(), mediaCacheProvider.get(),
                conversationUpdaterProvider.get());
    }
}
