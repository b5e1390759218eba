package com.elrefen.userevents.domain;

import java.util.Locale;

/** What the user did that the user-events service is told about, under its event name. */
public enum UserEvents {
  ACTIVITY,
  EXPLORE,
  INVOICE;

  public String getEventName() {
    return name().toLowerCase(Locale.ROOT);
  }
}
