package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the call flow; each event is sent under its lowercase name. */
public final class CallsConstants {
  public enum Events implements StatisticsEvent {
    ASK_GSM_CALL_PERMISSIONS,
    ASK_VD_CALL_PERMISSIONS,
    CALL_ENDED_TAP_ON_CANCEL_NATIVE_CALL_BUTTON,
    CALL_ENDED_TAP_ON_RETRY_NATIVE_CALL_BUTTON,
    CALL_GSM_STARTED,
    CALL_VOIP_STARTED,
    CHAT_CONNECTING_SCREEN,
    CLOSE_FILTERS,
    DIALER_OPEN_FROM_UNIVERSAL,
    DIALER_TAP_GSM_BUTTON,
    OPEN_FILTERS,
    OS_INTEGRATION_CALL_ACTION,
    OS_INTEGRATION_DIAL_ACTION,
    OS_INTEGRATION_REMEMBER,
    OS_INTEGRATION_TAP_GSM,
    SELECT_FILTER,
    TELCO_PROFILE_TAP_ON_GSM;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
