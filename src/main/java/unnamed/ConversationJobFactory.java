package unnamed;

public final class ConversationJobFactory implements mdq<ConversationJob> {
  private final mlg<ConversationModifiedListener> conversationHandlerProvider;

  private final mlg<JobExecutor> jobSchedulerProvider;

  private ConversationJobFactory(mlg<ConversationModifiedListener> conversationHandlerProvider,
      mlg<JobExecutor> jobSchedulerProvider) {
    this.conversationHandlerProvider = conversationHandlerProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  public static ConversationJobFactory create(
      mlg<ConversationModifiedListener> conversationHandlerProvider,
      mlg<JobExecutor> jobSchedulerProvider) {
    return new ConversationJobFactory(conversationHandlerProvider, jobSchedulerProvider);
  }

  @Override
  public final ConversationJob get() {
    return new ConversationJob(conversationHandlerProvider.get(), jobSchedulerProvider.get());
  }
}
