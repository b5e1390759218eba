package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the interactive notifications; each is sent under its lowercase name. */
public final class InteractiveNotificationConstants {
  public enum Events implements StatisticsEvent {
    DISPLAYED,
    DISMISS,
    REPLY,
    READ,
    LISTEN_PTT,
    MUTE;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
