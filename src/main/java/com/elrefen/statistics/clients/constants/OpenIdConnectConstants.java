package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the OpenID Connect login; each event is sent under its lowercase name. */
public final class OpenIdConnectConstants {
  public enum Events implements StatisticsEvent {
    OIDC_FLOW_NAVIGATION;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
