package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of starting a conversation or group; each is sent under its lowercase name. */
public final class GroupCreationFlowConstants {
  public enum Events implements StatisticsEvent {
    TAP_NEW_GROUP,
    TAP_RECENTS_NEW_CONVERSATION,
    TAP_ROW,
    TAP_ROW_SEARCH;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
