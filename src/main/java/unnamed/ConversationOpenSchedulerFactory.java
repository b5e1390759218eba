package unnamed;

public final class ConversationOpenSchedulerFactory implements mdq<ConversationOpenScheduler> {
  private final mlg<ConversationMessageSender> nextHandlerProvider;

  private final mlg<JobExecutor> jobSchedulerProvider;

  private final mlg<ChatConversationRepository> conversationRepositoryProvider;

  private ConversationOpenSchedulerFactory(
      mlg<ConversationMessageSender> nextHandlerProvider,
      mlg<JobExecutor> jobSchedulerProvider,
      mlg<ChatConversationRepository> conversationRepositoryProvider) {
    this.nextHandlerProvider = nextHandlerProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  /**
   * Static entry point; the constructor is private.
   */
  public static ConversationOpenSchedulerFactory create(
      mlg<ConversationMessageSender> nextHandlerProvider,
      mlg<JobExecutor> jobSchedulerProvider,
      mlg<ChatConversationRepository> conversationRepositoryProvider) {
	  return new ConversationOpenSchedulerFactory(nextHandlerProvider, jobSchedulerProvider, conversationRepositoryProvider);
  }

  @Override
  public final ConversationOpenScheduler get() {
    return new ConversationOpenScheduler(nextHandlerProvider.get(), jobSchedulerProvider.get(), conversationRepositoryProvider.get());
  }
}
