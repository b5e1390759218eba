/*
 * Dagger factory for ConversationAudioUploadAction. It stores six providers, and on each get() it
 * resolves all of them and passes the results to a new action. The private constructor leaves
 * create() as the entry point.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.chat.helper.ChatApi;

public final class ConversationAudioUploadActionFactory implements Factory<ConversationAudioUploadAction> {
  private final Provider<ConversationModifiedListener> conversationLifecycle;
  private final Provider<Clock> timeProvider;
  private final Provider<ChatConversationRepository> conversationRepository;
  private final Provider<FileHelper> fileStorage;
  private final Provider<ChatApi> chatApi;
  private final Provider<PendingMessagesRepository> messageApi;

  private ConversationAudioUploadActionFactory(Provider<ConversationModifiedListener> conversationLifecycle, Provider<Clock> timeProvider,
      Provider<ChatConversationRepository> conversationRepository, Provider<FileHelper> fileStorage,
      Provider<ChatApi> chatApi,
      Provider<PendingMessagesRepository> messageApi) {
    this.conversationLifecycle = conversationLifecycle;
    this.timeProvider = timeProvider;
    this.conversationRepository = conversationRepository;
    this.fileStorage = fileStorage;
    this.chatApi = chatApi;
    this.messageApi = messageApi;
  }

  public static ConversationAudioUploadActionFactory create(Provider<ConversationModifiedListener> conversationLifecycle,
      Provider<Clock> timeProvider,
      Provider<ChatConversationRepository> conversationRepository, Provider<FileHelper> fileStorage,
      Provider<ChatApi> chatApi,
      Provider<PendingMessagesRepository> messageApi) {
    return new ConversationAudioUploadActionFactory(conversationLifecycle, timeProvider, conversationRepository, fileStorage, chatApi,
        messageApi);
  }

  /**
   * Argument order follows the action's constructor: listener, clock, conversation repository,
   * file helper, chat API, pending-message repository. Providers are resolved on every call, so
   * each action receives whatever instances their bindings supply at that moment.
   */
  @Override public final ConversationAudioUploadAction get() {
    return new ConversationAudioUploadAction(conversationLifecycle.get(), timeProvider.get(), conversationRepository.get(),
        fileStorage.get(),
        chatApi.get(),
        messageApi.get());
  }
}
