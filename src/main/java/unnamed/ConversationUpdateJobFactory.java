package unnamed;

public final class ConversationUpdateJobFactory implements mdq<ConversationUpdateJob> {
  private final mlg<JobExecutor> jobSchedulerProvider;

  private final mlg<PhotoMessageSender> updateHandlerProvider;

  private final mlg<ChatConversationRepository> conversationRepositoryProvider;

  private ConversationUpdateJobFactory(mlg<JobExecutor> jobSchedulerProvider,
      mlg<PhotoMessageSender> updateHandlerProvider,
      mlg<ChatConversationRepository> conversationRepositoryProvider) {
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.updateHandlerProvider = updateHandlerProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  /**
   * Static entry point; the constructor is private.
   */
  public static ConversationUpdateJobFactory create(
      mlg<JobExecutor> jobSchedulerProvider,
      mlg<PhotoMessageSender> updateHandlerProvider,
      mlg<ChatConversationRepository> conversationRepositoryProvider) {
    return new ConversationUpdateJobFactory(jobSchedulerProvider, updateHandlerProvider, conversationRepositoryProvider);
  }

  @Override
  public final ConversationUpdateJob get() {
    return new ConversationUpdateJob(jobSchedulerProvider.get(), updateHandlerProvider.get(), conversationRepositoryProvider.get());
  }
}
