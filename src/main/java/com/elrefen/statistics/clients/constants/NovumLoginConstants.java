package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the 4P login; each event is sent under its lowercase name. */
public final class NovumLoginConstants {
  public enum Events implements StatisticsEvent {
    LOGIN_INIT,
    LOGIN_AUTOLOGIN_SUCCESS,
    LOGIN_AUTOLOGIN_FAILURE,
    LOGIN_START_MSISDN,
    LOGIN_START_MSISDN_INVALID,
    LOGIN_START_MSISDN_UNEXPECTED_OPERATOR,
    LOGIN_COMPLETE_MSISDN,
    LOGIN_INVALID_CODE,
    LOGIN_RESEND_CODE,
    SMS_CODE_AUTO_FILLED,
    LOGIN_COMPLETE_WITH_PASSWORD,
    LOGIN_COMPLETE_WITH_PASSWORD_SUCCESS,
    LOGIN_WRONG_PASSWORD,
    LOGIN_COMPLETE_WITH_SOCIAL_OAUTH,
    INVALID_SOCIAL_OAUTH,
    LOGIN_FINISH_SUCCESS,
    SIGN_UP_WITH_NAME_AND_PASSWORD,
    SIGN_UP_WITH_SOCIAL_OAUTH,
    SIGN_UP_INVALID_NAME,
    SIGN_UP_INVALID_PASSWORD,
    SIGN_UP_LEAVE_WITHOUT_NAME_AND_PASSWORD,
    SIGN_UP_LEAVE_WITHOUT_PASSWORD,
    SIGN_UP_LEAVE_WITHOUT_SURNAME;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
