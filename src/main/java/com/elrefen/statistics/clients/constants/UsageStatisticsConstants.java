package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the app usage; each event is sent under its lowercase name. */
public final class UsageStatisticsConstants {
  public enum Events implements StatisticsEvent {
    TIME_IN_FOREGROUND;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
