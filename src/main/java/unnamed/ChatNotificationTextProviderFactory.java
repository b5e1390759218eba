/*
 * Dagger factory that builds a ChatNotificationTextProvider with the current Resources.
 */
package unnamed;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatNotificationTextProviderFactory implements Factory<ChatNotificationTextProvider> {
    private final Provider<Resources> resourcesProvider;
    private final Provider<NotificationCounter> counterProvider;

    private ChatNotificationTextProviderFactory(Provider<Resources> resources, Provider<NotificationCounter> notificationCounter) {
        this.resourcesProvider = resources;
        this.counterProvider = notificationCounter;
    }

    public static ChatNotificationTextProviderFactory create(Provider<Resources> resources, Provider<NotificationCounter> notificationCounter) {
        return new ChatNotificationTextProviderFactory(resources, notificationCounter);
    }

    @Override
    public final ChatNotificationTextProvider get() {
        Provider provider = this.resourcesProvider;
        Provider provider2 = this.counterProvider;
        // The counter provider is passed on unresolved, so the text provider asks it for a counter
        // each time it builds a summary rather than keeping one counter from build time. When it
        // is bound to NotificationCounterFactory, each of those requests gives a new, empty
        // counter.
        ChatNotificationTextProvider chatNotificationTextProvider = new ChatNotificationTextProvider((Resources) provider.get(), provider2);
        return chatNotificationTextProvider;
    }
}
