package unnamed;

import android.content.Context;

/**
 * Every get() builds a new notifier from the current context and builder factory.
 */
public final class RecordingNotificationFactory implements mdq<RecordingNotification> {
    private final mlg<Context> contextProvider;
    private final mlg<NotificationBuilderProvider2> channelProviderSource;

    private RecordingNotificationFactory(mlg<Context> contextProvider,
            mlg<NotificationBuilderProvider2> channelProviderSource) {
        this.contextProvider = contextProvider;
        this.channelProviderSource = channelProviderSource;
    }

    @Override public RecordingNotification get() {
        return new RecordingNotification(contextProvider.get(), channelProviderSource.get());
    }

    public static RecordingNotificationFactory create(mlg<Context> contextProvider,
            mlg<NotificationBuilderProvider2> channelProviderSource) {
        return new RecordingNotificationFactory(contextProvider, channelProviderSource);
    }
}
