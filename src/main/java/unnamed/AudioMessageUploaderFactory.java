package unnamed;

/**
 * Builds a new AudioMessageUploader on each get call from the two stored providers. The
 * constructor is private, so create is the only entry point.
 */
public final class AudioMessageUploaderFactory implements mdq<AudioMessageUploader> {
  private final mlg<ConversationModifiedListener> conversationLifecycle;
  private final mlg<PendingMessagesRepository> messageApi;

  private AudioMessageUploaderFactory(mlg<ConversationModifiedListener> conversationLifecycle,
      mlg<PendingMessagesRepository> messageApi) {
    this.conversationLifecycle = conversationLifecycle;
    this.messageApi = messageApi;
  }

  public static AudioMessageUploaderFactory create(
      mlg<ConversationModifiedListener> conversationLifecycle,
      mlg<PendingMessagesRepository> messageApi) {
    return new AudioMessageUploaderFactory(conversationLifecycle, messageApi);
  }

  @Override public final AudioMessageUploader get() {
    return new AudioMessageUploader(conversationLifecycle.get(), messageApi.get());
  }
}
