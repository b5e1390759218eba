/*
 * Dependency-injection factory that builds a new UnmuteTask on each get, pulling the executor, the
 * chat API and three analytics trackers from their providers at that moment. The public static
 * create does the same construction from ready instances, which gives code outside this package a
 * way to build an UnmuteTask, whose constructor is package-private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.chat.helper.ChatApi;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

public final class UnmuteTaskFactory implements Factory<UnmuteTask> {

  /**
   * The providers are queried on every get, so their scoping decides whether separate tasks share
   * the same executor, API and trackers.
   */
  private Provider<JobExecutor> executorProvider;
  private Provider<ChatApi> chatApiProvider;
  private Provider<ConversationsAnalyticsTracker> conversationsTrackerProvider;
  private Provider<GroupProfileTracker> groupTrackerProvider;
  private Provider<ChatAnalyticsTracker> chatTrackerProvider;

  public UnmuteTaskFactory(Provider<JobExecutor> executorProvider,
      Provider<ChatApi> chatApiProvider,
      Provider<ConversationsAnalyticsTracker> conversationsTrackerProvider,
      Provider<GroupProfileTracker> groupTrackerProvider,
      Provider<ChatAnalyticsTracker> chatTrackerProvider) {
    this.executorProvider = executorProvider;
    this.chatApiProvider = chatApiProvider;
    this.conversationsTrackerProvider = conversationsTrackerProvider;
    this.groupTrackerProvider = groupTrackerProvider;
    this.chatTrackerProvider = chatTrackerProvider;
  }

  /**
   * Argument order matches the UnmuteTask constructor; both trackers for conversations and chat
   * come after the chat API.
   */
  public static UnmuteTask create(JobExecutor executor, ChatApi chatApi,
      ConversationsAnalyticsTracker conversationsTracker,
      GroupProfileTracker groupTracker,
      ChatAnalyticsTracker chatTracker) {
    return new UnmuteTask(executor, chatApi, conversationsTracker, groupTracker, chatTracker);
  }

  @Override
  public final UnmuteTask get() {
    return create(executorProvider.get(), chatApiProvider.get(),
        conversationsTrackerProvider.get(), groupTrackerProvider.get(), chatTrackerProvider.get());
  }
}
