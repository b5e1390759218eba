package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the telco profile; each event is sent under its lowercase name. */
public final class TelcoProfileStatisticsConstants {
  public enum Events implements StatisticsEvent {
    ADD_TO_PHONEBOOK_EVENT,
    EDIT_IN_PHONEBOOK_EVENT,
    AVATAR_ENTRYPOINT_EVENT,
    CHAT_EVENT,
    CHAT_ENTRYPOINT_EVENT,
    CONTACT_LIST_ENTRYPOINT_EVENT,
    WIDGET_ENTRYPOINT_EVENT,
    SWIPE_BETWEEN_PHONES,
    CONTACT_LIST_SEARCH_ENTRYPOINT_EVENT;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
