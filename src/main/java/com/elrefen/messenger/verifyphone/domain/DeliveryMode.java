package com.elrefen.messenger.verifyphone.domain;

import java.util.Locale;

/** How the verification code reaches the user. */
public enum DeliveryMode {
  SMS,
  CALL,
  UNKNOWN;

  /** The server names the mode in any case ("sms", "call"); a missing or other name is UNKNOWN. */
  public static DeliveryMode fromServerRawValue(String rawValue) {
    if (rawValue != null) {
      for (DeliveryMode mode : values()) {
        if (mode.name().equals(rawValue.toUpperCase(Locale.ROOT))) {
          return mode;
        }
      }
    }
    return UNKNOWN;
  }
}
