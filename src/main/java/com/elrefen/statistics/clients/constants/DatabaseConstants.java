package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the messenger database's failures; each is sent under its lowercase name. */
public final class DatabaseConstants {
  public enum Events implements StatisticsEvent {
    CORRUPT_DATABASE_ERROR,
    CREATE_ERROR,
    MIGRATION_ERROR,
    UPDATE_ERROR;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
