package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the app's sessions; each event is sent under its lowercase name. */
public final class SessionConstants {
  public enum Events implements StatisticsEvent {
    SESSION,
    SCREEN_TIME;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
