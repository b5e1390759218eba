/*
 * Dagger factory that builds a new AudioMessageUploader on every get(), taking the listener and
 * the pending-message repository from their providers at that moment. The constructor is private,
 * so create() is the way to obtain one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudioMessageUploaderFactory implements Factory<AudioMessageUploader> {
  private final Provider<ConversationModifiedListener> conversationLifecycle;
  private final Provider<PendingMessagesRepository> messageApi;

  private AudioMessageUploaderFactory(Provider<ConversationModifiedListener> conversationLifecycle,
      Provider<PendingMessagesRepository> messageApi) {
    this.conversationLifecycle = conversationLifecycle;
    this.messageApi = messageApi;
  }

  public static AudioMessageUploaderFactory create(
      Provider<ConversationModifiedListener> conversationLifecycle,
      Provider<PendingMessagesRepository> messageApi) {
    return new AudioMessageUploaderFactory(conversationLifecycle, messageApi);
  }

  @Override public final AudioMessageUploader get() {
    return new AudioMessageUploader(conversationLifecycle.get(), messageApi.get());
  }
}
