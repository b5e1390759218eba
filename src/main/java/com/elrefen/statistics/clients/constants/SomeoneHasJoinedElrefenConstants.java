package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the someone-has-joined notification; each is sent under its lowercase name. */
public final class SomeoneHasJoinedElrefenConstants {
  public enum Events implements StatisticsEvent {
    OPENED_RIGHT,
    OPENED_WRONG;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
