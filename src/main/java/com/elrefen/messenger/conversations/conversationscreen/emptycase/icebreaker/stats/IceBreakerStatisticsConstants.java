/*
 * Defines statistics events whose string form prefixes the event name with the chat UI tracking
 * table, so CONVERSATION_START_WAVE becomes that table's string, then "::", then
 * "conversation_start_wave".
 */
package com.elrefen.messenger.conversations.conversationscreen.emptycase.icebreaker.stats;

import com.elrefen.statistics.api.StatisticsApiConstants;

import unnamed.StatisticsEvent;

public final class IceBreakerStatisticsConstants {
    public enum Events implements StatisticsEvent {
        CONVERSATION_START_WAVE("conversation_start_wave");

        private final String eventName;

        Events(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public final String toString() {
            return StatisticsApiConstants.DatabaseTables.CHAT_UI_TRACKING.toString()
                    + "::"
                    + eventName;
        }
    }
}
