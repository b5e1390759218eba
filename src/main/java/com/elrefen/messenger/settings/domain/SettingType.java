/*
 * Maps each settings type to the string key used on the native side, and finds a type again from
 * such a key.
 */
package com.elrefen.messenger.settings.domain;

import com.annimon.stream.Optional;

import com.annimon.stream.Stream;

public enum SettingType {

  OUTGOING_CALLS("makeCalls"),
  INCOMING_CALLS("receiveCalls"),
  ABOUT("about"),
  SMS_NOTIFICATIONS("smsNotifications"),
  PERSONAL_DATA("personalData"),
  MANAGE_SESSION("manageSessions"),
  DIAGNOSTICS("diagnostics"),
  MARKETING_COMMS("marketingComms"),
  SERVICE_COMMS("serviceComms"),
  PIM_SYNC("pimSync"),
  CARRIER_SELECTION_CODE("carrierSelectionCode"),
  VOICEMAIL("voicemail"),
  WEB_VIEW_GENERIC(""),
  SECURITY("security"),
  SUPPORT_AREA("supportArea"),
  SUPPORT_TICKET_LIST("supportTicketList"),
  DEV_SETTINGS("developer_settings");

  private final String key;

  SettingType(String key) {
    this.key = key;
  }

  /**
   * Scans the constants in declaration order and returns the first whose key equals the argument,
   * or empty when none matches; a null argument also gives empty, because equals is called on the
   * stored key.
   */
  public static Optional<SettingType> fromNativeKey(String key) {
    return Stream.of(values())
        .filter(settingType -> settingType.key.equals(key))
        .findFirst();
  }
}
