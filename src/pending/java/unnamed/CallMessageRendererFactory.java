/*
 * Dagger factory that builds a call-message renderer from five providers. Each call to get reads
 * every provider once and passes the values, in constructor order, to a new renderer. Every call
 * therefore yields a separate renderer object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallMessageRendererFactory implements Factory<CallMessageRenderer> {

    private final Provider<AuthorBinder> authorBinderProvider;
    private final Provider<AvatarBinder> groupedMessageHeaderRendererProvider;
    /**
     * Supplies the player factory that the renderer uses to create a voice player for each audio
     * attachment.
     */
    private final Provider<VoiceMessagePlayerFactory> voiceMessagePlayerFactoryProvider;
    private final Provider<ConversationSelection> conversationSelectionProvider;
    private final Provider<MessageStateRenderer> stateFeedbackRendererProvider;

    public CallMessageRendererFactory(
            Provider<AuthorBinder> authorBinderProvider,
            Provider<AvatarBinder> groupedMessageHeaderRendererProvider,
            Provider<VoiceMessagePlayerFactory> voiceMessagePlayerFactoryProvider,
            Provider<ConversationSelection> conversationSelectionProvider,
            Provider<MessageStateRenderer> stateFeedbackRendererProvider) {
        this.authorBinderProvider = authorBinderProvider;
        this.groupedMessageHeaderRendererProvider = groupedMessageHeaderRendererProvider;
        this.voiceMessagePlayerFactoryProvider = voiceMessagePlayerFactoryProvider;
        this.conversationSelectionProvider = conversationSelectionProvider;
        this.stateFeedbackRendererProvider = stateFeedbackRendererProvider;
    }

    @Override
    public CallMessageRenderer get() {
        // The argument order must match the renderer constructor: author binder, avatar binder,
        // player factory, selection, then state renderer.
        return new CallMessageRenderer(
                this.authorBinderProvider.get(),
                this.groupedMessageHeaderRendererProvider.get(),
                this.voiceMessagePlayerFactoryProvider.get(),
                this.conversationSelectionProvider.get(),
                this.stateFeedbackRendererProvider.get());
    }
}
