/*
 * Dagger factory for ConversationUpdateJob: create() keeps the three suppliers, and each get()
 * resolves them and returns a new job.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationUpdateJobFactory implements Factory<ConversationUpdateJob> {
  private final Provider<JobExecutor> jobSchedulerProvider;

  private final Provider<PhotoMessageSender> updateHandlerProvider;

  private final Provider<ChatConversationRepository> conversationRepositoryProvider;

  private ConversationUpdateJobFactory(Provider<JobExecutor> jobSchedulerProvider,
      Provider<PhotoMessageSender> updateHandlerProvider,
      Provider<ChatConversationRepository> conversationRepositoryProvider) {
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.updateHandlerProvider = updateHandlerProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  /**
   * The parameter order (executor, photo sender, repository) matches both the private constructor
   * and the job's constructor, so the suppliers pass straight through.
   */
  public static ConversationUpdateJobFactory create(
      Provider<JobExecutor> jobSchedulerProvider,
      Provider<PhotoMessageSender> updateHandlerProvider,
      Provider<ChatConversationRepository> conversationRepositoryProvider) {
    return new ConversationUpdateJobFactory(jobSchedulerProvider, updateHandlerProvider, conversationRepositoryProvider);
  }

  /**
   * Each job built here has its own queue of pending requests, so statuses given to one instance
   * are never sent by another.
   */
  @Override
  public final ConversationUpdateJob get() {
    return new ConversationUpdateJob(jobSchedulerProvider.get(), updateHandlerProvider.get(), conversationRepositoryProvider.get());
  }
}
