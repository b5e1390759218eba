/*
 * Dagger-style factory that builds a NotificationSubject from three providers: chat notification
 * resources, an icon resource map and the message parser. create only stores them; get reads each
 * one and constructs a new NotificationSubject on every call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationSubjectFactory implements Factory<NotificationSubject> {
    private final Provider<ChatNotificationResources> contextProvider;
    private final Provider<IconResourceMap> mapperProvider;
    /**
     * Supplies the ChatMessageNotificationMessagesParser handed to the subject last.
     */
    private final Provider<ChatMessageNotificationMessagesParser> handlerProvider;

    private NotificationSubjectFactory(Provider<ChatNotificationResources> contextProvider, Provider<IconResourceMap> mapperProvider,
            Provider<ChatMessageNotificationMessagesParser> handlerProvider) {
        this.contextProvider = contextProvider;
        this.mapperProvider = mapperProvider;
        this.handlerProvider = handlerProvider;
    }

    public static NotificationSubjectFactory create(Provider<ChatNotificationResources> contextProvider,
            Provider<IconResourceMap> mapperProvider,
            Provider<ChatMessageNotificationMessagesParser> handlerProvider) {
        return new NotificationSubjectFactory(contextProvider, mapperProvider, handlerProvider);
    }

    @Override
    public final NotificationSubject get() {
        // Arguments are positional in the constructor's order: resources, icon map, then parser.
        return new NotificationSubject(contextProvider.get(), mapperProvider.get(), handlerProvider.get());
    }
}
