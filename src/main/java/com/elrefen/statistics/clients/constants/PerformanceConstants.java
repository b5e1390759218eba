package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/**
 * Names of the performance statistics events (chat connection, login, contacts sync, message
 * counts) and of their properties; each event is sent under its lowercase name.
 */
public final class PerformanceConstants {
    public static final PerformanceConstants INSTANCE = new PerformanceConstants();

    private PerformanceConstants() {
    }

    public static String getTimeSpentKey() {
        return "time_spent";
    }

    public static String getFirstChatCountKey() {
        return "first_chat_count";
    }

    public static String getSecondChatCountKey() {
        return "second_chat_count";
    }

    public static String getCountKey() {
        return "count";
    }

    public static String getSystemStateKey() {
        return "system_state";
    }

    public enum Events implements StatisticsEvent {
        CHAT_NETWORK_CONNECTED,
        CHAT_XMPP_CONNECTING,
        CHAT_XMPP_CONNECTED,
        CHAT_XMPP_LOGIN_IN,
        CHAT_XMPP_LOGGED,
        CHAT_FUNNEL_BLOCKED_STATE_INITIALIZING,
        CHAT_FUNNEL_BLOCKED_STATE_NETWORK_CONNECTED,
        CHAT_FUNNEL_BLOCKED_STATE_XMPP_CONNECTING,
        CHAT_FUNNEL_BLOCKED_STATE_XMPP_CONNECTED,
        CHAT_FUNNEL_BLOCKED_STATE_LOGIN_IN,
        CHAT_FUNNEL_BLOCKED_STATE_LOGGUED,
        TIME_TO_SYNC_LOCAL_CLOUD_CONTACTS_AFTER_LOGIN,
        TIME_TO_SYNC_CLOUD_CONTACTS_AFTER_LOGIN,
        TIME_SPENT_CONNECTED_TO_CHAT,
        TIME_BETWEEN_CONNECTION,
        SENT_MESSAGES,
        PENDING_MESSAGES,
        FAILED_MESSAGES,
        LOGIN_COMPLETED,
        SESSION_DATA_RECEIVED,
        SESSION_DATA_PROCESSED,
        SESSION_LOGIN_COMPLETED,
        SESSION_NOTIFY_INVALID_SESSION,
        POSTLOGIN_FULL_TIME,
        POSTLOGIN_GET_CONVERSATIONS_PREVIEW,
        POSTLOGIN_PROCESS_CONVERSATIONS,
        POSTLOGIN_ON_HANDLE_LATEST_CONVERSATIONS_ACTIVITY,
        POSTLOGIN_EXECUTE_LATEST_ACTIVITY_CONVERSATIONS;

        @Override
        public String toString() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
