/*
 * Dagger factory for ConversationEnsureJob: create() stores the four suppliers, and each get()
 * resolves all four and returns a new job whose conversationId is still unset.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.chat.helper.ChatApi;

public final class ConversationEnsureJobFactory implements Factory<ConversationEnsureJob> {
  private final Provider<ConversationRemovalListener> readyCallbackProvider;

  private final Provider<ChatConversationRepository> conversationRepositoryProvider;

  private final Provider<ChatApi> chatApiProvider;

  private final Provider<JobExecutor> jobSchedulerProvider;

  private ConversationEnsureJobFactory(Provider<ConversationRemovalListener> readyCallbackProvider,
      Provider<ChatConversationRepository> conversationRepositoryProvider,
      Provider<ChatApi> chatApiProvider,
      Provider<JobExecutor> jobSchedulerProvider) {
    this.readyCallbackProvider = readyCallbackProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.chatApiProvider = chatApiProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  /**
   * The only public way to build the factory; the suppliers are passed through in constructor
   * order and none of them is called here.
   */
  public static ConversationEnsureJobFactory create(
      Provider<ConversationRemovalListener> readyCallbackProvider,
      Provider<ChatConversationRepository> conversationRepositoryProvider,
      Provider<ChatApi> chatApiProvider,
      Provider<JobExecutor> jobSchedulerProvider) {
    return new ConversationEnsureJobFactory(readyCallbackProvider, conversationRepositoryProvider, chatApiProvider, jobSchedulerProvider);
  }

  /**
   * Any job spawned by this instance's onClosed reuses the four dependencies resolved here, so all
   * of those jobs share them instead of resolving them again.
   */
  @Override
  public final ConversationEnsureJob get() {
    return new ConversationEnsureJob(readyCallbackProvider.get(), conversationRepositoryProvider.get(), chatApiProvider.get(), jobSchedulerProvider.get());
  }
}
