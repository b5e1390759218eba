/*
 * Dagger factory that builds a video-player renderer from five providers. Each call to get reads
 * every provider once and passes the values, in constructor order, to a new renderer. Every call
 * therefore yields a separate renderer object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoPlayerMessageRendererFactory implements Factory<VideoPlayerMessageRenderer> {

    private final Provider<AuthorBinder> authorBinderProvider;
    /**
     * Supplies the dependency bundle that the renderer copies into the presenter it builds on each
     * render.
     */
    private final Provider<VoicePresenterDependencies> videoRendererDependenciesProvider;
    private final Provider<AvatarBinder> groupedMessageHeaderRendererProvider;
    private final Provider<ConversationSelection> conversationSelectionProvider;
    private final Provider<MessageStateRenderer> stateFeedbackRendererProvider;

    public VideoPlayerMessageRendererFactory(
            Provider<AuthorBinder> authorBinderProvider,
            Provider<VoicePresenterDependencies> videoRendererDependenciesProvider,
            Provider<AvatarBinder> groupedMessageHeaderRendererProvider,
            Provider<ConversationSelection> conversationSelectionProvider,
            Provider<MessageStateRenderer> stateFeedbackRendererProvider) {
        this.authorBinderProvider = authorBinderProvider;
        this.videoRendererDependenciesProvider = videoRendererDependenciesProvider;
        this.groupedMessageHeaderRendererProvider = groupedMessageHeaderRendererProvider;
        this.conversationSelectionProvider = conversationSelectionProvider;
        this.stateFeedbackRendererProvider = stateFeedbackRendererProvider;
    }

    @Override
    public VideoPlayerMessageRenderer get() {
        // The argument order must match the renderer constructor: author binder, dependency
        // bundle, avatar binder, selection, then state renderer.
        return new VideoPlayerMessageRenderer(
                this.authorBinderProvider.get(),
                this.videoRendererDependenciesProvider.get(),
                this.groupedMessageHeaderRendererProvider.get(),
                this.conversationSelectionProvider.get(),
                this.stateFeedbackRendererProvider.get());
    }
}
