package unnamed;

public final class ExpiredMessageCleanerFactory implements mdq<ExpiredMessageCleaner> {
  private final mlg<ChatConversationRepository> conversationRepositoryProvider;

  private final mlg<ChatComponentDependencies> dependenciesProvider;

  private final mlg<TaskRunner> jobExecutorProvider;

  private ExpiredMessageCleanerFactory(
      mlg<ChatConversationRepository> conversationRepositoryProvider,
      mlg<ChatComponentDependencies> dependenciesProvider,
      mlg<TaskRunner> jobExecutorProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  /**
   * Static entry point; the constructor is private.
   */
  public static ExpiredMessageCleanerFactory create(
      mlg<ChatConversationRepository> conversationRepositoryProvider,
      mlg<ChatComponentDependencies> dependenciesProvider,
      mlg<TaskRunner> jobExecutorProvider) {
	  return new ExpiredMessageCleanerFactory(conversationRepositoryProvider, dependenciesProvider, jobExecutorProvider);
  }

  @Override
  public final ExpiredMessageCleaner get() {
    return new ExpiredMessageCleaner(conversationRepositoryProvider.get(), dependenciesProvider.get(), jobExecutorProvider.get());
  }
}
