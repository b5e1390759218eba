/*
 * Routes real-time support chat notifications to the chat presenter and the analytics tracker.
 * handle picks a branch by notification type, handleStatus turns queue status strings into
 * presenter calls, and handleClosed may record an analytics event before it tells the presenter
 * that the conversation closed.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class SupportRtNotificationsListenerImpl implements SupportChatListener {
  private final SupportChatPresenter presenter;
  private final SupportConversationAnalyticsTracker tracker;

  SupportRtNotificationsListenerImpl(SupportChatPresenter presenter,
                                     SupportConversationAnalyticsTracker tracker) {
    this.presenter = presenter;
    this.tracker = tracker;
  }

  @Override public void handle(RtNotification notification) {
    // Calling equals on the constant tolerates a null type; any type other than the two listed is
    // ignored without logging.
    if ("queueStatus".equals(notification.type)) {
      handleStatus(notification);
    } else if ("conversationClosed".equals(notification.type)) {
      handleClosed(notification);
    }
  }

  private void handleStatus(RtNotification notification) {
    ConversationStatusPayload status = notification.payload;
    Logger.d("SupportRTNotificationsListenerImpl", "Received new support chat conversation with status " + status.status);
    switch (status.status) {
      case "started":
        presenter.onSupportConversationInProgress();
        break;
      // The waiting state is set first, then the wait estimate and free slots are pushed;
      // "available" pushes only the data.
      case "requested":
        presenter.onSupportConversationWaitingForAgent();
        presenter.onUpdateWaitingData(status.estimatedWaitTime, status.availableSlots);
        break;
      case "available":
        presenter.onUpdateWaitingData(status.estimatedWaitTime, status.availableSlots);
        break;
      case "unavailable":
        // Here the payload is not used; the presenter is asked to reload the conversation state
        // instead.
        presenter.refreshSupportConversationState();
        break;
      default:
        Logger.w("SupportRTNotificationsListenerImpl", "Unknown status: " + status.status);
        break;
    }
  }

  private void handleClosed(RtNotification notification) {
    if ("agentFinished".equals(notification.payload.reason)) {
      tracker.analytics.track(new AnalyticsEvent("chat_support", "finish_conversation", "other_reason", null, 8));
    }
    // This runs for every close reason; only the analytics event depends on the reason.
    presenter.onSupportConversationClosed();
  }
}
