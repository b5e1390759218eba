/*
 * Dagger factory that builds ClearHistoryActionCommandFactory in one of two ways: from five
 * providers, resolved on each get call, or from ready instances through the static create method.
 * Both paths pass the dependencies to the constructor in the same order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class ClearHistoryActionCommandFactoryProvider implements Factory<ClearHistoryActionCommandFactory> {
   /**
    * The fields are set only in the constructor. Their declaration order does not matter; only the
    * argument order used in get does.
    */
   private Provider<ConnectionMonitor> connectionMonitorProvider;
   private Provider<FeedbackProvider> feedbackProviderProvider;
   private Provider<ChatAnalyticsTracker> analyticsTrackerProvider;
   private Provider<GroupProfileTracker> messageRepositoryProvider;
   private Provider<ChatActionsStatisticsClient> conversationRepositoryProvider;

   public ClearHistoryActionCommandFactoryProvider(Provider<ChatActionsStatisticsClient> conversationRepositoryProvider, Provider<FeedbackProvider> feedbackProviderProvider, Provider<GroupProfileTracker> messageRepositoryProvider, Provider<ChatAnalyticsTracker> analyticsTrackerProvider, Provider<ConnectionMonitor> connectionMonitorProvider) {
      this.conversationRepositoryProvider = conversationRepositoryProvider;
      this.feedbackProviderProvider = feedbackProviderProvider;
      this.messageRepositoryProvider = messageRepositoryProvider;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
      this.connectionMonitorProvider = connectionMonitorProvider;
   }

   /**
    * Static path for callers that already hold the dependencies; it does not touch the providers.
    */
   public static ClearHistoryActionCommandFactory create(ChatActionsStatisticsClient conversationRepository, FeedbackProvider feedbackProvider, GroupProfileTracker messageRepository, ChatAnalyticsTracker analyticsTracker, ConnectionMonitor connectionMonitor) {
      return new ClearHistoryActionCommandFactory(conversationRepository, feedbackProvider, messageRepository, analyticsTracker, connectionMonitor);
   }

   @Override
   public final ClearHistoryActionCommandFactory get() {
      // Each call asks every provider again and returns a new factory. Whether the dependencies
      // are shared or new depends on each provider's own scoping.
      return new ClearHistoryActionCommandFactory(this.conversationRepositoryProvider.get(), this.feedbackProviderProvider.get(), this.messageRepositoryProvider.get(), this.analyticsTrackerProvider.get(), this.connectionMonitorProvider.get());
   }
}
