/*
 * Dagger factory that builds a new ChatMessageSender on every get call. get resolves five of its
 * eight providers to instances, and passes the DeleteGroupCallback, MessageListener and
 * StatusListener providers through unresolved, which leaves when to call them to
 * ChatMessageSender. newInstance is public and static, so a sender can also be built without a
 * factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;

public final class ConversationModuleFactory implements Factory<ChatMessageSender> {
    private Provider<MessageListener> chatSettingsProvider;
    private Provider<ChatEventFactory> sessionProvider;
    private Provider<DeleteGroupCallback> deleteGroupCallbackProvider;
    private Provider<StatusListener> statusListenerProvider;
    private Provider<MediaUploadBatch> presenterProvider;
    private Provider<ValueChecks> viewProvider;
    private Provider<DeferredBundle> bundleProvider;
    private Provider<ChatAnalyticsTracker> analyticsTrackerProvider;

    /**
     * Parameter order differs from field order. chatSettingsProvider holds MessageListener and
     * sessionProvider holds ChatEventFactory, so match each argument by its type, not its name.
     */
    public ConversationModuleFactory(Provider<MediaUploadBatch> presenterProvider, Provider<ValueChecks> viewProvider, Provider<ChatEventFactory> sessionProvider, Provider<DeleteGroupCallback> deleteGroupCallbackProvider, Provider<MessageListener> chatSettingsProvider, Provider<StatusListener> statusListenerProvider, Provider<DeferredBundle> bundleProvider, Provider<ChatAnalyticsTracker> analyticsTrackerProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.sessionProvider = sessionProvider;
        this.deleteGroupCallbackProvider = deleteGroupCallbackProvider;
        this.chatSettingsProvider = chatSettingsProvider;
        this.statusListenerProvider = statusListenerProvider;
        this.bundleProvider = bundleProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * mediaUploadBatch and bundle are typed Object and cast, so another type fails with
     * ClassCastException, while null passes the cast unchanged.
     */
    public static ChatMessageSender newInstance(final Object mediaUploadBatch, final ValueChecks valueChecks,
                                                final ChatEventFactory chatEventFactory, final Provider<DeleteGroupCallback> deleteGroupCallbackProvider, final Provider<MessageListener> messageListenerProvider, final Provider<StatusListener> statusListenerProvider, final Object bundle, final ChatAnalyticsTracker chatAnalyticsTracker) {
        return new ChatMessageSender((MediaUploadBatch) mediaUploadBatch, valueChecks, chatEventFactory, deleteGroupCallbackProvider, messageListenerProvider, statusListenerProvider, (DeferredBundle) bundle, chatAnalyticsTracker);
    }

    @Override
    public final ChatMessageSender get() {
        // Arguments are positional: presenterProvider feeds mediaUploadBatch, viewProvider feeds
        // valueChecks, and bundleProvider feeds the bundle.
        return newInstance(this.presenterProvider.get(), this.viewProvider.get(), this.sessionProvider.get(), this.deleteGroupCallbackProvider, this.chatSettingsProvider, this.statusListenerProvider, this.bundleProvider.get(), this.analyticsTrackerProvider.get());
    }
}
