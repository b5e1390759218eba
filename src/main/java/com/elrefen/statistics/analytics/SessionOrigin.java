package com.elrefen.statistics.analytics;

import java.util.Locale;

/** Why the session info was fetched again; its event name is what the development statistics count. */
public enum SessionOrigin {
  APPLICATION_STARTED,
  CHAT_LIFECYCLE_APP_STARTED,
  CURRENT_ACCOUNT_SET,
  DEBUG,
  LOGIN,
  MULTIPLAN_UNKNOWN_STATE_RETRY,
  PERSONAL_DATA_SETTINGS_CHANGED,
  PRIMARY_LINE_SUBSCRIPTION_SET,
  SESSION_INFO_CHANGED,
  SESSION_RENEWED,
  VERIFY_PHONE,
  XMPP_CONFIG_CHANGED,
  XMPP_PUSH_AVAILABILITY_CHANGE;

  public String getEventName() {
    return name().toLowerCase(Locale.ROOT);
  }
}
