package unnamed;

/**
 * New MessageStateRenderer per get(), from the current errorHandlerProvider value.
 */
public final class MessageStateRendererFactory
implements mdq<MessageStateRenderer> {
    private final mlg<MessageActionsPresenter> errorHandlerProvider;

    public MessageStateRendererFactory(mlg<MessageActionsPresenter> provider) {
        this.errorHandlerProvider = provider;
    }

    @Override
    public final MessageStateRenderer get() {
        return new MessageStateRenderer(this.errorHandlerProvider.get());
    }
}
