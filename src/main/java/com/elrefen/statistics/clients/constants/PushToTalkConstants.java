package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of push-to-talk voice messages; each is sent under its lowercase name. */
public final class PushToTalkConstants {
  public enum Events implements StatisticsEvent {
    PUSH_TO_TALK_CANCEL_PTT_ACTION,
    PUSH_TO_TALK_CLICK_VOICE_BUTTON_ACTION,
    PUSH_TO_TALK_ERROR_PLAYING_PTT_ACTION,
    PUSH_TO_TALK_LISTEN_PTT_ACTION,
    PUSH_TO_TALK_SEND_PTT_ACTION;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
