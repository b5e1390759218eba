package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the chat actions; each event is sent under its lowercase name. */
public final class ChatActionsConstants {
  public enum Events implements StatisticsEvent {
    GROUP_DELETE_HISTORY_TAPPED, GROUP_MUTED, GROUP_UNMUTED, ONE2ONE_DELETE_HISTORY_TAPPED,
    ONE2ONE_NOTIFICATION_REPLY_WITH_CALL, ONE2ONE_NOTIFICATION_REPLY_WITH_CHAT, SHARE_EXTERNAL_SHARE_IMAGE,
    SHARE_EXTERNAL_SHARE_TEXT, BUDDYLIST_CONVERSATION_TAPPED_AFTER_SEARCH;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
