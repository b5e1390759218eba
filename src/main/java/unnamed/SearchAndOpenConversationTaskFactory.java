/*
 * Dagger factory that builds a new SearchAndOpenConversationTask on every get call, pulling the
 * job executor, deferred factory, contacts cache and analytics tracker from four providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchAndOpenConversationTaskFactory implements Factory<SearchAndOpenConversationTask> {
  /**
   * Supplies the JobExecutor passed as the task's first argument.
   */
  private final Provider<JobExecutor> connectionProvider;

  /**
   * Supplies the DeferredFactory passed second.
   */
  private final Provider<DeferredFactory> requestProvider;

  private final Provider<ContactsCache> searcherProvider;

  private final Provider<PowerTracker<ConversationEvent>> analyticsProvider;

  private SearchAndOpenConversationTaskFactory(
      Provider<JobExecutor> connectionProvider,
      Provider<DeferredFactory> requestProvider,
      Provider<ContactsCache> searcherProvider,
      Provider<PowerTracker<ConversationEvent>> analyticsProvider) {
    this.connectionProvider = connectionProvider;
    this.requestProvider = requestProvider;
    this.searcherProvider = searcherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static SearchAndOpenConversationTaskFactory create(
      Provider<JobExecutor> connectionProvider,
      Provider<DeferredFactory> requestProvider,
      Provider<ContactsCache> searcherProvider,
      Provider<PowerTracker<ConversationEvent>> analyticsProvider) {
    return new SearchAndOpenConversationTaskFactory(
        connectionProvider, requestProvider, searcherProvider, analyticsProvider);
  }

  @Override
  public SearchAndOpenConversationTask get() {
    // A new task per call matters because each task keeps its own query and filter fields set by
    // fetch; sharing one would let calls overwrite each other's search.
    return new SearchAndOpenConversationTask(connectionProvider.get(), requestProvider.get(), searcherProvider.get(), analyticsProvider.get());
  }
}
