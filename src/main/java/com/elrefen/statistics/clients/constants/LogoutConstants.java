package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the logout; each event is sent under its lowercase name. */
public final class LogoutConstants {
  public enum Events implements StatisticsEvent {
    LOGOUT_PROBLEM_DUMP,
    LOGOUT_DIALOG_ACTION;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
