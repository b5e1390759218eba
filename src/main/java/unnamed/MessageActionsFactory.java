package unnamed;

import javax.inject.Provider;

/** What the message rows' taps open: a forward of the message, the video, the document, the gif. */
public final class MessageActionsFactory {
    public final Provider<ForwardMessageActionCommand> forwardActionProvider;
    public final VideoBubbleDependencies videoActionFactory;
    public final DocumentBubbleDependencies documentActionFactory;
    public final GifBubbleDependencies gifActionFactory;
    public final VideoBubbleDependencies videoContentActionFactory;

    public MessageActionsFactory(Provider<ForwardMessageActionCommand> forwardActionProvider,
            VideoBubbleDependencies videoActionFactory, DocumentBubbleDependencies documentActionFactory,
            GifBubbleDependencies gifActionFactory) {
        this.forwardActionProvider = forwardActionProvider;
        this.videoActionFactory = videoActionFactory;
        this.documentActionFactory = documentActionFactory;
        this.gifActionFactory = gifActionFactory;
        this.videoContentActionFactory = videoActionFactory;
    }
}
