/*
 * Defines the chat bar's statistics events, each holding a short event name, whose string form is
 * the chat UI tracking table's name joined to that event name by "::". Apart from
 * SEND_TEXT_CONTENT, the constants come in pairs: an entry into a mode and a matching "_disabled"
 * event. There are eight modes: chat, push to talk, sound stickers, send/request balance, single
 * SMS, location, photo and gallery.
 */
package com.elrefen.messenger.shareinchat.chatbar.stats;

import com.elrefen.statistics.api.StatisticsApiConstants;

import unnamed.StatisticsEvent;

public final class ChatBarStatisticsConstants {

    public enum Events implements StatisticsEvent {
        SEND_TEXT_CONTENT("send_text_content"),
        ENTER_CHAT_MODE("chat_mode"),
        ENTER_PUSH_TO_TALK_MODE("push_to_talk_mode"),
        ENTER_SOUND_STICKER_MODE("sound_stickers_mode"),
        ENTER_SEND_REQUEST_BALANCE_MODE("send_request_balance_mode"),
        ENTER_SMS_SINGLE_MODE("sms_single_mode"),
        ENTER_LOCATION_MODE("location_mode"),
        ENTER_PHOTO_MODE("photo_mode"),
        ENTER_GALLERY_MODE("gallery_mode"),
        ENTER_CHAT_MODE_DISABLED("chat_mode_disabled"),
        ENTER_PUSH_TO_TALK_MODE_DISABLED("push_to_talk_mode_disabled"),
        ENTER_SOUND_STICKER_MODE_DISABLED("sound_stickers_mode_disabled"),
        ENTER_SEND_REQUEST_BALANCE_MODE_DISABLED("send_request_balance_mode_disabled"),
        ENTER_SMS_SINGLE_MODE_DISABLED("sms_single_mode_disabled"),
        ENTER_LOCATION_MODE_DISABLED("location_mode_disabled"),
        ENTER_PHOTO_MODE_DISABLED("photo_mode_disabled"),
        ENTER_GALLERY_MODE_DISABLED("gallery_mode_disabled");

        private final String eventName;

        Events(String eventName) {
            this.eventName = eventName;
        }

        /**
         * Worked example: ENTER_PHOTO_MODE gives the table's string form followed by
         * "::photo_mode". The string is rebuilt on each call, so it follows whatever the table
         * constant's toString returns.
         */
        @Override public final String toString() {
            return StatisticsApiConstants.DatabaseTables.CHAT_UI_TRACKING.toString() + "::"
                    + eventName;
        }
    }
}
