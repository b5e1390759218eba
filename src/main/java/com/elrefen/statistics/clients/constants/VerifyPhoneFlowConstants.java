package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the phone verification; each event is sent under its lowercase name. */
public final class VerifyPhoneFlowConstants {
  public enum Events implements StatisticsEvent {
    VERIFY_PHONE_FLOW_ACCOUNT_ENTRYPOINT,
    VERIFY_PHONE_FLOW_OPEN_PHONE_INPUT_SCREEN,
    VERIFY_PHONE_FLOW_OPEN_CODE_INPUT_SCREEN,
    VERIFY_PHONE_FLOW_REQUEST_CODE_BY_CALL,
    VERIFY_PHONE_FLOW_WRONG_PHONENUMBER,
    VERIFY_PHONE_FLOW_SMS_RECEIVED,
    VERIFY_PHONE_FLOW_SMS_NO_RECEIVED,
    VERIFY_PHONE_FLOW_DAY_LIMIT_REACHED,
    VERIFY_PHONE_FLOW_EXPLICIT_EXIT;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
