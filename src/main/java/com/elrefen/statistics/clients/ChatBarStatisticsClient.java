package com.elrefen.statistics.clients;

import com.elrefen.messenger.shareinchat.chatbar.stats.ChatBarStatisticsConstants.Events;

import unnamed.StatisticsApi;
import unnamed.StatisticsClientBase;

/**
 * The chat bar's statistics: which mode a tap entered, and whether that mode was available then
 * (each mode counts its disabled taps under its own event).
 */
public final class ChatBarStatisticsClient extends StatisticsClientBase {

    public ChatBarStatisticsClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
    }

    @Override
    public String getFeature() {
        return "ChatBar";
    }

    public void trackFeature(Feature feature, boolean enabled) {
        trackEvent(enabled ? feature.enabledEvent : feature.disabledEvent);
    }

    public enum Feature {
        CHAT(Events.ENTER_CHAT_MODE, Events.ENTER_CHAT_MODE_DISABLED),
        PUSH_TO_TALK(Events.ENTER_PUSH_TO_TALK_MODE, Events.ENTER_PUSH_TO_TALK_MODE_DISABLED),
        SEND_REQUEST_BALANCE(Events.ENTER_SEND_REQUEST_BALANCE_MODE, Events.ENTER_SEND_REQUEST_BALANCE_MODE_DISABLED),
        LOCATION(Events.ENTER_LOCATION_MODE, Events.ENTER_LOCATION_MODE_DISABLED),
        PHOTO(Events.ENTER_PHOTO_MODE, Events.ENTER_PHOTO_MODE_DISABLED),
        GALLERY(Events.ENTER_GALLERY_MODE, Events.ENTER_GALLERY_MODE_DISABLED);

        final Events enabledEvent;
        final Events disabledEvent;

        Feature(Events enabledEvent, Events disabledEvent) {
            this.enabledEvent = enabledEvent;
            this.disabledEvent = disabledEvent;
        }
    }
}
