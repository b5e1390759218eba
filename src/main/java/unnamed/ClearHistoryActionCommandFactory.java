/*
 * Holds five collaborators injected once and passes them to each new ClearHistoryActionCommand.
 * The caller supplies only the per-use conversation and origin.
 */
package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions.ClearHistoryActionCommand;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class ClearHistoryActionCommandFactory {
   private final ChatActionsStatisticsClient conversationRepository;
   private final FeedbackProvider feedbackProvider;
   private final GroupProfileTracker messageRepository;
   private final ChatAnalyticsTracker analyticsTracker;
   private final ConnectionMonitor connectionMonitor;

   /**
    * Package-private, so instances come from ClearHistoryActionCommandFactoryProvider or from
    * other code in this package.
    */
   ClearHistoryActionCommandFactory(ChatActionsStatisticsClient conversationRepository, FeedbackProvider feedbackProvider, GroupProfileTracker messageRepository, ChatAnalyticsTracker analyticsTracker, ConnectionMonitor connectionMonitor) {
      this.conversationRepository = conversationRepository;
      this.feedbackProvider = feedbackProvider;
      this.messageRepository = messageRepository;
      this.analyticsTracker = analyticsTracker;
      this.connectionMonitor = connectionMonitor;
   }

   /**
    * Builds a new command on every call. The argument order differs from the field order: the
    * conversation goes third and the message repository fifth.
    */
   public ClearHistoryActionCommand createClearHistoryCommand(ConversationWrapper conversation, ClearHistoryActionCommand.Origin origin) {
      return new ClearHistoryActionCommand(this.conversationRepository, this.feedbackProvider, conversation, this.analyticsTracker, this.messageRepository, origin, this.connectionMonitor);
   }
}
