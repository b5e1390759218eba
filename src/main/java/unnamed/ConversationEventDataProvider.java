package unnamed;

public final class ConversationEventDataProvider implements mdq<ConversationEventData> {

    private final mlg<FileMessageSender> fileMessageSenderProvider;

    private ConversationEventDataProvider(mlg<FileMessageSender> fileMessageSenderProvider) {
        this.fileMessageSenderProvider = fileMessageSenderProvider;
    }

    /**
     * The constructor is private, so this factory method is the only way to build one.
     */
    public static ConversationEventDataProvider create(mlg<FileMessageSender> fileMessageSenderProvider) {
        return new ConversationEventDataProvider(fileMessageSenderProvider);
    }

    @Override
    public ConversationEventData get() {
        // Builds a new instance on every call, with the sender that the wrapped provider returns
        // at that moment.
        return new ConversationEventData(fileMessageSenderProvider.get());
    }
}
