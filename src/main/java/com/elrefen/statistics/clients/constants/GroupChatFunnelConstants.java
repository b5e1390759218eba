package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/**
 * Names of the statistics events of the group chat funnel (GroupChatFunnelStatisticsClient,
 * GroupChatFunnelTrackerImpl); each is sent under its lowercase name. Written from those two callers.
 */
public final class GroupChatFunnelConstants {
  public enum Events implements StatisticsEvent {
    GROUP_CHAT_CREATED,
    TAP_ON_UNIVERSAL_BUTTON;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
