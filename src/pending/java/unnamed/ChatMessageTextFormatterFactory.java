/*
 * Dagger factory for ChatMessageTextFormatter. It holds one provider per formatter dependency and
 * calls them only in get, so each get builds a new formatter from whatever the providers return at
 * that moment. The static create instead builds a formatter straight from ready instances,
 * bypassing the providers, and needs no factory instance.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatMessageTextFormatterFactory implements Factory<ChatMessageTextFormatter> {
    /**
     * The ten providers match the formatter's ten constructor parameters one to one, in the same
     * order.
     */
    private final Provider<Context> contextProvider;
    private final Provider<MessageTypeChecker> messageTypesProvider;
    private final Provider<RichMediaCallRendererFactory> chunkRendererProvider;
    private final Provider<BalanceTransferSummaryRenderer> balanceFormatterProvider;
    private final Provider<ParticipantRepository> contactsProvider;
    private final Provider<ResourceWrapper> resourcesProvider;
    private final Provider<MucDescriptionGenerator> mucEventFormatterProvider;
    private final Provider<MarkdownRenderer> textFormatterProvider;
    private final Provider<AppPreferences> ownerCheckerProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;

    /**
     * Only stores the providers; none of them is called here, so constructing the factory creates
     * no dependencies.
     */
    public ChatMessageTextFormatterFactory(Provider<Context> contextProvider, Provider<MessageTypeChecker> messageTypesProvider, Provider<RichMediaCallRendererFactory> chunkRendererProvider, Provider<BalanceTransferSummaryRenderer> balanceFormatterProvider, Provider<ParticipantRepository> contactsProvider, Provider<ResourceWrapper> resourcesProvider, Provider<MucDescriptionGenerator> mucEventFormatterProvider, Provider<MarkdownRenderer> textFormatterProvider, Provider<AppPreferences> ownerCheckerProvider, Provider<DeferredFactory> deferredFactoryProvider) {
        this.contextProvider = contextProvider;
        this.messageTypesProvider = messageTypesProvider;
        this.chunkRendererProvider = chunkRendererProvider;
        this.balanceFormatterProvider = balanceFormatterProvider;
        this.contactsProvider = contactsProvider;
        this.resourcesProvider = resourcesProvider;
        this.mucEventFormatterProvider = mucEventFormatterProvider;
        this.textFormatterProvider = textFormatterProvider;
        this.ownerCheckerProvider = ownerCheckerProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    /**
     * Passes its arguments straight to the constructor in the same order; chunkRenderer becomes
     * the formatter's richMediaChunkRenderer.
     */
    public static ChatMessageTextFormatter create(Context context, MessageTypeChecker messageTypes,
                                                  RichMediaCallRendererFactory chunkRenderer,
                                                  BalanceTransferSummaryRenderer balanceFormatter,
                                                  ParticipantRepository contacts, ResourceWrapper resources,
                                                  MucDescriptionGenerator mucEventFormatter,
                                                  MarkdownRenderer textFormatter,
                                                                 AppPreferences ownerChecker,
                                                                 DeferredFactory deferredFactory) {
        return new ChatMessageTextFormatter(context, messageTypes, chunkRenderer, balanceFormatter, contacts,
                resources, mucEventFormatter, textFormatter, ownerChecker, deferredFactory);
    }

    @Override
    public final ChatMessageTextFormatter get() {
        // Each call invokes every provider once, left to right in constructor order, and returns a
        // new formatter that is not cached.
        return new ChatMessageTextFormatter(contextProvider.get(), messageTypesProvider.get(), chunkRendererProvider.get(), balanceFormatterProvider.get(), contactsProvider.get(), resourcesProvider.get(), mucEventFormatterProvider.get(), textFormatterProvider.get(), ownerCheckerProvider.get(), deferredFactoryProvider.get());
    }
}
