/*
 * Dagger factory that builds a new PhotoMessageSender on each get(), resolving its seven providers
 * at that call and passing them in constructor order. The private constructor leaves create() as
 * the entry point. Being in the same package lets the factory call the sender's package-private
 * constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.chat.helper.ChatApi;

public final class PhotoMessageSenderFactory implements Factory<PhotoMessageSender> {
  private final Provider<ChatApi> chatApi;
  private final Provider<ChatConversationRepository> conversationStore;
  private final Provider<ConversationModifiedListener> conversationLifecycle;
  private final Provider<PhotoUploadRepository> photoUploadRepository;
  private final Provider<UniqueTimestampProvider> timestampGenerator;
  private final Provider<TaskRunner> jobScheduler;
  private final Provider<PendingMessagesRepository> messageApi;

  private PhotoMessageSenderFactory(Provider<ChatApi> chatApi, Provider<ChatConversationRepository> conversationStore,
      Provider<ConversationModifiedListener> conversationLifecycle,
      Provider<PhotoUploadRepository> photoUploadRepository,
      Provider<UniqueTimestampProvider> timestampGenerator,
      Provider<TaskRunner> jobScheduler,
      Provider<PendingMessagesRepository> messageApi) {
    this.chatApi = chatApi;
    this.conversationStore = conversationStore;
    this.conversationLifecycle = conversationLifecycle;
    this.photoUploadRepository = photoUploadRepository;
    this.timestampGenerator = timestampGenerator;
    this.jobScheduler = jobScheduler;
    this.messageApi = messageApi;
  }

  /**
   * Parameter order matches the private constructor and the sender's constructor: chat API,
   * conversation repository, listener, photo repository, timestamp provider, task runner,
   * pending-message repository.
   */
  public static PhotoMessageSenderFactory create(Provider<ChatApi> chatApi,
      Provider<ChatConversationRepository> conversationStore,
      Provider<ConversationModifiedListener> conversationLifecycle,
      Provider<PhotoUploadRepository> photoUploadRepository,
      Provider<UniqueTimestampProvider> timestampGenerator,
      Provider<TaskRunner> jobScheduler,
      Provider<PendingMessagesRepository> messageApi) {
    return new PhotoMessageSenderFactory(chatApi, conversationStore, conversationLifecycle,
        photoUploadRepository, timestampGenerator, jobScheduler, messageApi);
  }

  @Override public final PhotoMessageSender get() {
    // Each get() resolves the timestamp provider again, so whether two senders share their used
    // timestamps depends on that binding's scope.
    return new PhotoMessageSender(chatApi.get(), conversationStore.get(),
        conversationLifecycle.get(),
        photoUploadRepository.get(),
        timestampGenerator.get(),
        jobScheduler.get(),
        messageApi.get());
  }
}
