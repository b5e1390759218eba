package unnamed;

import com.elrefen.chat.helper.ChatApi;

public final class ConversationEnsureJobFactory implements mdq<ConversationEnsureJob> {
  private final mlg<ConversationRemovalListener> readyCallbackProvider;

  private final mlg<ChatConversationRepository> conversationRepositoryProvider;

  private final mlg<ChatApi> chatApiProvider;

  private final mlg<JobExecutor> jobSchedulerProvider;

  /**
   * Private; create() is the entry point.
   */
  private ConversationEnsureJobFactory(mlg<ConversationRemovalListener> readyCallbackProvider,
      mlg<ChatConversationRepository> conversationRepositoryProvider,
      mlg<ChatApi> chatApiProvider,
      mlg<JobExecutor> jobSchedulerProvider) {
    this.readyCallbackProvider = readyCallbackProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.chatApiProvider = chatApiProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  public static ConversationEnsureJobFactory create(
      mlg<ConversationRemovalListener> readyCallbackProvider,
      mlg<ChatConversationRepository> conversationRepositoryProvider,
      mlg<ChatApi> chatApiProvider,
      mlg<JobExecutor> jobSchedulerProvider) {
    return new ConversationEnsureJobFactory(readyCallbackProvider, conversationRepositoryProvider, chatApiProvider, jobSchedulerProvider);
  }

  @Override
  public final ConversationEnsureJob get() {
    return new ConversationEnsureJob(readyCallbackProvider.get(), conversationRepositoryProvider.get(), chatApiProvider.get(), jobSchedulerProvider.get());
  }
}
