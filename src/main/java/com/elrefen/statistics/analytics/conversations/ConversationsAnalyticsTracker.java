package com.elrefen.statistics.analytics.conversations;

import java.util.Locale;

import unnamed.ActionCommandAnalyticsTracker;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;

/**
 * The analytics events of the conversations list ("recents_conversations"): opening a
 * conversation, its secondary actions and dialogs. The conversation's kind goes in as the label,
 * whether its counterpart uses the app as the value.
 */
public final class ConversationsAnalyticsTracker implements ActionCommandAnalyticsTracker {
    private static final String CATEGORY = "recents_conversations";

    public final AnalyticsTracker analytics;

    public ConversationsAnalyticsTracker(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    public static AnalyticsEvent createEvent(String category, String action, ConversationType type,
            ConversationTypeValue typeValue) {
        return new AnalyticsEvent(category, action, type == null ? null : type.toString(),
                typeValue == null ? null : typeValue.value);
    }

    public void trackEvent(String category, String action) {
        analytics.trackEvent(new AnalyticsEvent(category, action));
    }

    public void trackOpen(ConversationType type, ConversationTypeValue typeValue, String category) {
        analytics.trackEvent(createEvent(category, "open_conversation", type, typeValue));
    }

    public void trackOpenFromRow(ConversationType type, ConversationTypeValue typeValue, String category) {
        analytics.trackEvent(createEvent(category, "open_conversation_from_row", type, typeValue));
    }

    public void trackCreateGroup() {
        trackEvent(CATEGORY, "create_group");
    }

    public void trackDialogShown(ConversationType type) {
        analytics.trackEvent(createEvent(CATEGORY, "remove_group_dialog_shown", type, null));
    }

    public void trackDialogAccepted(ConversationType type) {
        analytics.trackEvent(createEvent(CATEGORY, "remove_group_dialog_accepted", type, null));
    }

    public void trackDialogCancelled(ConversationType type) {
        analytics.trackEvent(createEvent(CATEGORY, "remove_group_dialog_cancelled", type, null));
    }

    public void trackDeleteDialogShown(ConversationType type) {
        analytics.trackEvent(createEvent(CATEGORY, "delete_dialog_shown", type, null));
    }

    public void trackDeleteConfirmed(ConversationType type) {
        analytics.trackEvent(createEvent(CATEGORY, "delete_confirmed", type, null));
    }

    public void trackDeleteCancelled(ConversationType type) {
        analytics.trackEvent(createEvent(CATEGORY, "delete_cancelled", type, null));
    }

    public void trackIpCommsLineDialogContinue() {
        analytics.trackEvent(new AnalyticsEvent(CATEGORY, "empty_case", "ipcomms_line_continue"));
    }

    public void trackIpCommsLineDialogCancel() {
        analytics.trackEvent(new AnalyticsEvent(CATEGORY, "empty_case", "ipcomms_line_cancel"));
    }

    /** The kind of a conversation as the analytics name it (its lowercase name). */
    public enum ConversationType {
        ALPHANUMERIC, CHANNEL_GROUP, MSISDN_KNOWN, MSISDN_UNKNOWN, NON_MSISDN, SUPPORT_CHAT, VANILLA_GROUP;

        @Override
        public String toString() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    /** Whether the counterpart of a conversation uses the app. */
    public enum ConversationTypeValue {
        APPUSER(1), NONAPPUSER(0);

        public final int value;

        ConversationTypeValue(int value) {
            this.value = value;
        }
    }
}
