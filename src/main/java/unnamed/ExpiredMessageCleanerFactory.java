/*
 * Dagger factory for ExpiredMessageCleaner: create() stores the repository, dependencies and
 * TaskRunner suppliers, and each get() resolves all three into a new cleaner.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExpiredMessageCleanerFactory implements Factory<ExpiredMessageCleaner> {
  private final Provider<ChatConversationRepository> conversationRepositoryProvider;

  private final Provider<ChatComponentDependencies> dependenciesProvider;

  private final Provider<TaskRunner> jobExecutorProvider;

  private ExpiredMessageCleanerFactory(
      Provider<ChatConversationRepository> conversationRepositoryProvider,
      Provider<ChatComponentDependencies> dependenciesProvider,
      Provider<TaskRunner> jobExecutorProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  /**
   * The only public way to build the factory; none of the suppliers is called here.
   */
  public static ExpiredMessageCleanerFactory create(
      Provider<ChatConversationRepository> conversationRepositoryProvider,
      Provider<ChatComponentDependencies> dependenciesProvider,
      Provider<TaskRunner> jobExecutorProvider) {
	  return new ExpiredMessageCleanerFactory(conversationRepositoryProvider, dependenciesProvider, jobExecutorProvider);
  }

  /**
   * Returns a new cleaner on every call; cleaners share nothing through this factory except
   * whatever the suppliers themselves return.
   */
  @Override
  public final ExpiredMessageCleaner get() {
    return new ExpiredMessageCleaner(conversationRepositoryProvider.get(), dependenciesProvider.get(), jobExecutorProvider.get());
  }
}
