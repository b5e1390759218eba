/*
 * Dagger factory for ConversationOpenScheduler: create() stores the three suppliers, and every
 * get() resolves them and returns a new scheduler.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationOpenSchedulerFactory implements Factory<ConversationOpenScheduler> {
  private final Provider<ConversationMessageSender> nextHandlerProvider;

  private final Provider<JobExecutor> jobSchedulerProvider;

  private final Provider<ChatConversationRepository> conversationRepositoryProvider;

  private ConversationOpenSchedulerFactory(
      Provider<ConversationMessageSender> nextHandlerProvider,
      Provider<JobExecutor> jobSchedulerProvider,
      Provider<ChatConversationRepository> conversationRepositoryProvider) {
    this.nextHandlerProvider = nextHandlerProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  /**
   * Takes the suppliers in the order next sender, JobExecutor, repository, which is also the order
   * get() passes the resolved values to the scheduler's constructor.
   */
  public static ConversationOpenSchedulerFactory create(
      Provider<ConversationMessageSender> nextHandlerProvider,
      Provider<JobExecutor> jobSchedulerProvider,
      Provider<ChatConversationRepository> conversationRepositoryProvider) {
	  return new ConversationOpenSchedulerFactory(nextHandlerProvider, jobSchedulerProvider, conversationRepositoryProvider);
  }

  /**
   * Resolution happens here rather than in create(), so each scheduler gets whatever the suppliers
   * return at the time of the call.
   */
  @Override
  public final ConversationOpenScheduler get() {
    return new ConversationOpenScheduler(nextHandlerProvider.get(), jobSchedulerProvider.get(), conversationRepositoryProvider.get());
  }
}
