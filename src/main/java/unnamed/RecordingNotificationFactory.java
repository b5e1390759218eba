/*
 * Dagger factory that builds a new RecordingNotification on each get call from the current Context
 * and ChannelNotificationBuilderProvider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class RecordingNotificationFactory implements Factory<RecordingNotification> {
    private final Provider<Context> contextProvider;
    private final Provider<ChannelNotificationBuilderProvider> channelProviderSource;

    private RecordingNotificationFactory(Provider<Context> contextProvider,
            Provider<ChannelNotificationBuilderProvider> channelProviderSource) {
        this.contextProvider = contextProvider;
        this.channelProviderSource = channelProviderSource;
    }

    @Override public RecordingNotification get() {
        // Nothing is cached, so each instance gets its own NotificationManagerCompat. Separate
        // instances still post to the same slot, because RecordingNotification uses a fixed tag
        // and id.
        return new RecordingNotification(contextProvider.get(), channelProviderSource.get());
    }

    public static RecordingNotificationFactory create(Provider<Context> contextProvider,
            Provider<ChannelNotificationBuilderProvider> channelProviderSource) {
        return new RecordingNotificationFactory(contextProvider, channelProviderSource);
    }
}
