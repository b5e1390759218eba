package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of VoIP calls; each event is sent under its lowercase name. */
public final class VoIpClientConstants {
  public enum Events implements StatisticsEvent {
    VOIP_EVENT_CALL,
    ERROR_CALLING_UNCALLABLE_PARTICIPANT;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
