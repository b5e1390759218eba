package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the first-run slides; each event is sent under its lowercase name. */
public final class NfeConstants {
  public enum Events implements StatisticsEvent {
    SHOULD_SHOW_NFE,
    IMAGE_PRELOADING,
    SLIDE_SEEN,
    ALL_SLIDES_SEEN,
    CLOSED_BY_USER;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
