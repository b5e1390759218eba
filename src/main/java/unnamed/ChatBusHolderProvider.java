package unnamed;

public final class ChatBusHolderProvider implements mdq<ChatBusHolder> {

    private final mlg<AudioMessageUploader> audioMessageUploaderProvider;

    private ChatBusHolderProvider(mlg<AudioMessageUploader> audioMessageUploaderProvider) {
        this.audioMessageUploaderProvider = audioMessageUploaderProvider;
    }

    /**
     * The constructor is private, so this factory method is the only way to build one.
     */
    public static ChatBusHolderProvider create(mlg<AudioMessageUploader> audioMessageUploaderProvider) {
        return new ChatBusHolderProvider(audioMessageUploaderProvider);
    }

    @Override
    public ChatBusHolder get() {
        // Builds a new holder on every call, using whatever the wrapped provider returns at that
        // moment.
        return new ChatBusHolder(audioMessageUploaderProvider.get());
    }
}
