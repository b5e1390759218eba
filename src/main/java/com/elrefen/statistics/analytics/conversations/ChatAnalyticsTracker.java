package com.elrefen.statistics.analytics.conversations;

import unnamed.ActionCommandAnalyticsTracker;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;

/**
 * The analytics events of the conversation screen: what its chat bar sends, its navigation bar's
 * actions and the taps on a sender's avatar. The screen's callers build the events and send them
 * through analytics.
 */
public final class ChatAnalyticsTracker implements ActionCommandAnalyticsTracker {
    public final AnalyticsTracker analytics;

    public ChatAnalyticsTracker(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    /** The category of a sent message's event: what goes to a broadcast is counted apart from the chat bar's. */
    public static String categoryFor(boolean isBroadcast) {
        return isBroadcast ? "broadcast_sent" : "chat_bar_sent";
    }

    /** An event labelled with the conversation's kind, valued by whether its counterpart uses the app. */
    public static AnalyticsEvent createEvent(String category, String action,
            ConversationsAnalyticsTracker.ConversationType type,
            ConversationsAnalyticsTracker.ConversationTypeValue typeValue) {
        return ConversationsAnalyticsTracker.createEvent(category, action, type, typeValue);
    }
}
