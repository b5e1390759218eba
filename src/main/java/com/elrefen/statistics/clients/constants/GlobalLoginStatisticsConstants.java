package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/**
 * Names of the statistics events of the older login. An event's name is a template that the
 * client fills with the login type, and for a failure also with its reason.
 */
public final class GlobalLoginStatisticsConstants {
  public enum Events implements StatisticsEvent {
    SUCCESS("login_%s_success"),
    FAILURE("login_%s_failure_%s");

    private final String template;

    Events(String template) {
      this.template = template;
    }

    @Override
    public String toString() {
      return template;
    }
  }

  public enum LoginType {
    EMAIL, PHONE_NUMBER, FACEBOOK, GOOGLE, USER_INPUT;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }

  public enum LoginReason {
    INVALID_CREDENTIALS, EMPTY_USERNAME, EMPTY_PASSWORD, NO_EMAIL_PROVIDED, SOCIAL_BAD_LOGIN,
    UNKNOWN_ERROR, ACCOUNT_DEACTIVATED;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
