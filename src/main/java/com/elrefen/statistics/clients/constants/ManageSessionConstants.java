package com.elrefen.statistics.clients.constants;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the session management screen (the user's other sessions). */
public final class ManageSessionConstants {
  public enum Events implements StatisticsEvent {
    SETTINGS_ENTRYPOINT_EVENT("settings_entrypoint"),
    CLOSE_OTHER_SESSION_EVENT("close_other_session"),
    CLOSE_ALL_OTHER_SESSIONS_EVENT("close_all_other_sessions");

    private final String eventName;

    Events(String eventName) {
      this.eventName = eventName;
    }

    @Override
    public String toString() {
      return eventName;
    }
  }
}
