package com.elrefen.contacts.stats;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the contacts sync and phone book selector; each is sent under its lowercase name. */
public final class ContactsStatisticsConstants {
  public enum Events implements StatisticsEvent {
    CONTACTS_ORIGIN,
    CONTACT_SYNC_IS_DISABLED,
    LOCAL_SYNC,
    METADATA_SYNC,
    PHONEBOOK_SELECTOR_ACCEPTED,
    PHONEBOOK_SELECTOR_LOCAL_PHONEBOOK_SELECTED,
    PHONEBOOK_SELECTOR_REMOTE_PHONEBOOK_SELECTED,
    PHONEBOOK_SELECTOR_SHOWN,
    PIM_SYNC,
    REMOTE_SYNC,
    SYNC,
    SYNC_ERROR,
    SYNC_ORIGIN,
    SYNC_SETUP;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
