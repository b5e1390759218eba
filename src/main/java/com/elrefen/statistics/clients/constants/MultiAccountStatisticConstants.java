package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the account switcher; each event is sent under its lowercase name. */
public final class MultiAccountStatisticConstants {
  public enum Event implements StatisticsEvent {
    ERROR_IN_MIGRATION,
    UNEXPECTED_INVALID_ACCOUNT;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
