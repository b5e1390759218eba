/*
 * Holds four collaborators as public final fields after rejecting any null argument.
 * HandleErrorAction reads feedbackProvider and balanceTransferAnalyticsTracker from it when it
 * reports an error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;

@SuppressWarnings("ALL")
public final class RequestBalanceNoAppViewModel {
   public final AskForBalanceTransfer askForBalanceTransfer;

   /**
    * HandleErrorAction shows its error feedback through this.
    */
   public final BalanceTransferFeedbackProvider feedbackProvider;

   public final ChatAnalyticsTracker chatAnalyticsTracker;

   /**
    * HandleErrorAction records an action on this when its feedback command executes.
    */
   public final BalanceTransferAnalyticsTracker balanceTransferAnalyticsTracker;

   public RequestBalanceNoAppViewModel(AskForBalanceTransfer askForBalanceTransfer, BalanceTransferFeedbackProvider feedbackProvider, ChatAnalyticsTracker chatAnalyticsTracker, BalanceTransferAnalyticsTracker balanceTransferAnalyticsTracker) {
      // Checks run in parameter order, so the first null argument is the one reported by name, and
      // no field has been assigned by then.
      Intrinsics.checkParameterIsNotNull(askForBalanceTransfer, "askForBalanceTransfer");
      Intrinsics.checkParameterIsNotNull(feedbackProvider, "feedbackProvider");
      Intrinsics.checkParameterIsNotNull(chatAnalyticsTracker, "chatAnalyticsTracker");
      Intrinsics.checkParameterIsNotNull(balanceTransferAnalyticsTracker, "balanceTransferAnalyticsTracker");
      this.askForBalanceTransfer = askForBalanceTransfer;
      this.feedbackProvider = feedbackProvider;
      this.chatAnalyticsTracker = chatAnalyticsTracker;
      this.balanceTransferAnalyticsTracker = balanceTransferAnalyticsTracker;
   }
}
