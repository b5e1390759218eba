package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the secure session (PIN and fingerprint); each is sent under its lowercase name. */
public final class SecureSessionConstants {
  public static final class Companion {
    public enum Events implements StatisticsEvent {
      ENABLE_PIN,
      DISABLE_FINGERPRINT;

      @Override
      public String toString() {
        return name().toLowerCase(Locale.ROOT);
      }
    }
  }
}
