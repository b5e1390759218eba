/*
 * Dagger factory that returns a new ConversationJob on each get(), with its handler and
 * JobExecutor resolved at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationJobFactory implements Factory<ConversationJob> {
  private final Provider<ConversationModifiedListener> conversationHandlerProvider;

  private final Provider<JobExecutor> jobSchedulerProvider;

  private ConversationJobFactory(Provider<ConversationModifiedListener> conversationHandlerProvider,
      Provider<JobExecutor> jobSchedulerProvider) {
    this.conversationHandlerProvider = conversationHandlerProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  public static ConversationJobFactory create(
      Provider<ConversationModifiedListener> conversationHandlerProvider,
      Provider<JobExecutor> jobSchedulerProvider) {
    return new ConversationJobFactory(conversationHandlerProvider, jobSchedulerProvider);
  }

  /**
   * Each result has its own pending queue, so ids handed to one instance are drained only by that
   * instance's own runs.
   */
  @Override
  public final ConversationJob get() {
    return new ConversationJob(conversationHandlerProvider.get(), jobSchedulerProvider.get());
  }
}
