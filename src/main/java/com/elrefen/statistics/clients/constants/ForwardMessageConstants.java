package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of forwarding a message; each event is sent under its lowercase name. */
public final class ForwardMessageConstants {
  public enum Events implements StatisticsEvent {
    TAP_FORWARD, TAP_CONVERSATION, TAP_CONVERSATION_SEARCH, TAP_FINISH_FORWARD;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
