/*
 * Dagger factory that builds a video-content renderer from five providers. Each call to get asks
 * every provider for its current value and passes the values, in constructor order, to a new
 * renderer. Two calls therefore never return the same renderer object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoContentMessageRendererFactory implements Factory<VideoContentMessageRenderer> {

    /**
     * Kept as providers, so nothing is looked up until get is called.
     */
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AvatarBinder> groupedMessageHeaderRendererProvider;
    private final Provider<ConversationSelection> conversationSelectionProvider;
    private final Provider<MessageStateRenderer> stateFeedbackRendererProvider;

    public VideoContentMessageRendererFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AvatarBinder> groupedMessageHeaderRendererProvider,
            Provider<ConversationSelection> conversationSelectionProvider,
            Provider<MessageStateRenderer> stateFeedbackRendererProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.groupedMessageHeaderRendererProvider = groupedMessageHeaderRendererProvider;
        this.conversationSelectionProvider = conversationSelectionProvider;
        this.stateFeedbackRendererProvider = stateFeedbackRendererProvider;
    }

    @Override
    public VideoContentMessageRenderer get() {
        // The argument order must match the renderer constructor: resource provider, image loader,
        // avatar binder, selection, then state renderer.
        return new VideoContentMessageRenderer(
                this.resourceProviderProvider.get(),
                this.imageLoaderProvider.get(),
                this.groupedMessageHeaderRendererProvider.get(),
                this.conversationSelectionProvider.get(),
                this.stateFeedbackRendererProvider.get());
    }
}
