/*
 * Dagger factory that builds a ChatNotificationsObserver from eight providers, reachable only
 * through create. Seven providers are resolved to instances when get() runs. The
 * ConversationReadScheduler provider is passed through unresolved, so the observer decides when to
 * obtain a scheduler.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationPresenterFactory implements Factory<ChatNotificationsObserver>
{
    private final Provider<BusQueue> settingsProvider;
    private final Provider<NotificationSubject> storeProvider;
    private final Provider<NotificationBuilderHolder> builderHolderProvider;
    private final Provider<ChatNotificationPoster> posterProvider;
    private final Provider<NotificationFlags> flagsProvider;
    private final Provider<ConversationReadScheduler> readListenerProvider;
    private final Provider<ChatMessageResolver> presenterProvider;
    private final Provider<ActiveNotificationsReader> listenerProvider;

    /**
     * The parameter order is the contract for create. Each argument is stored in the field of the
     * same name, and get() passes them on in this same order.
     */
    private NotificationPresenterFactory(
            Provider<BusQueue> settingsProvider,
            Provider<NotificationSubject> storeProvider,
            Provider<NotificationBuilderHolder> builderHolderProvider,
            Provider<ChatNotificationPoster> posterProvider,
            Provider<NotificationFlags> flagsProvider,
            Provider<ConversationReadScheduler> readListenerProvider,
            Provider<ChatMessageResolver> presenterProvider,
            Provider<ActiveNotificationsReader> listenerProvider)
    {
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.builderHolderProvider = builderHolderProvider;
        this.posterProvider = posterProvider;
        this.flagsProvider = flagsProvider;
        this.readListenerProvider = readListenerProvider;
        this.presenterProvider = presenterProvider;
        this.listenerProvider = listenerProvider;
    }

    public static NotificationPresenterFactory create(
            Provider<BusQueue> settingsProvider,
            Provider<NotificationSubject> storeProvider,
            Provider<NotificationBuilderHolder> builderHolderProvider,
            Provider<ChatNotificationPoster> posterProvider,
            Provider<NotificationFlags> flagsProvider,
            Provider<ConversationReadScheduler> readListenerProvider,
            Provider<ChatMessageResolver> presenterProvider,
            Provider<ActiveNotificationsReader> listenerProvider)
    {
        return new NotificationPresenterFactory(settingsProvider,
                storeProvider,
                builderHolderProvider,
                posterProvider,
                flagsProvider,
                readListenerProvider,
                presenterProvider,
                listenerProvider);
    }

    @Override
    public final ChatNotificationsObserver get()
    {
        // readListenerProvider goes in as a Provider, not an instance. Every other argument is
        // resolved here, so each get() gives an observer built from fresh lookups.
        return new ChatNotificationsObserver(settingsProvider.get(),
                storeProvider.get(),
                builderHolderProvider.get(),
                posterProvider.get(),
                flagsProvider.get(),
                readListenerProvider,
                presenterProvider.get(),
                listenerProvider.get());
    }
}
