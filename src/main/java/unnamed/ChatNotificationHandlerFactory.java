/*
 * Dagger-style factory that assembles a ChatMessageNotificationMessagesParser from six providers.
 * create stores the providers without invoking them. get reads each one and builds a new parser
 * per call, so any sharing of the dependencies comes from the providers' own scoping.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.deferred.DeferredManager;

public final class ChatNotificationHandlerFactory implements Factory<ChatMessageNotificationMessagesParser> {

    private final Provider<DeferredManager> deferredManager;
    private final Provider<DeferredFactory> deferredFactory;
    private final Provider<ChatMessageResolver> messageResolver;
    /**
     * Supplies the ResourceProvider passed fourth.
     */
    private final Provider<ResourceProvider> settingsProvider;
    /**
     * Supplies the MessageTypeDetector passed as the parser's fifth argument.
     */
    private final Provider<MessageTypeDetector> analytics;
    /**
     * Supplies the BalanceTransferSummaryRenderer passed last.
     */
    private final Provider<BalanceTransferSummaryRenderer> clock;

    private ChatNotificationHandlerFactory(Provider<DeferredManager> deferredManager, Provider<DeferredFactory> deferredFactory,
            Provider<ChatMessageResolver> messageResolver, Provider<ResourceProvider> settingsProvider,
            Provider<MessageTypeDetector> analytics,
            Provider<BalanceTransferSummaryRenderer> clock) {
        this.deferredManager = deferredManager;
        this.deferredFactory = deferredFactory;
        this.messageResolver = messageResolver;
        this.settingsProvider = settingsProvider;
        this.analytics = analytics;
        this.clock = clock;
    }

    public static ChatNotificationHandlerFactory create(Provider<DeferredManager> deferredManager,
            Provider<DeferredFactory> deferredFactory,
            Provider<ChatMessageResolver> messageResolver, Provider<ResourceProvider> settingsProvider,
            Provider<MessageTypeDetector> analytics,
            Provider<BalanceTransferSummaryRenderer> clock) {
        return new ChatNotificationHandlerFactory(deferredManager, deferredFactory, messageResolver, settingsProvider, analytics, clock);
    }

    @Override
    public final ChatMessageNotificationMessagesParser get() {
        // Arguments are positional and must follow the order of the parser constructor: deferred
        // manager, deferred factory, message resolver, resource provider, detector, renderer.
        return new ChatMessageNotificationMessagesParser(deferredManager.get(), deferredFactory.get(), messageResolver.get(),
         settingsProvider.get(), analytics.get(), clock.get());
    }
}
