package unnamed;

public final class ConversationJobFactory implements mdq<ConversationJob> {
  private final mlg<ConversationChangeListener> conversationHandlerProvider;

  private final mlg<JobExecutor> jobSchedulerProvider;

  private ConversationJobFactory(mlg<ConversationChangeListener> conversationHandlerProvider,
      mlg<JobExecutor> jobSchedulerProvider) {
    this.conversationHandlerProvider = conversationHandlerProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  public static ConversationJobFactory create(
      mlg<ConversationChangeListener> conversationHandlerProvider,
      mlg<JobExecutor> jobSchedulerProvider) {
    return new ConversationJobFactory(conversationHandlerProvider, jobSchedulerProvider);
  }

  @Override
  public final ConversationJob get() {
    return new ConversationJob(conversationHandlerProvider.get(), jobSchedulerProvider.get());
  }
}
