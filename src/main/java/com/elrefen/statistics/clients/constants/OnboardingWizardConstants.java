package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the onboarding wizard; each event is sent under its lowercase name. */
public final class OnboardingWizardConstants {
  public enum Events implements StatisticsEvent {
    NEXT_TAPPED,
    RETRY_TAPPED,
    BACK_TO_SUPPORT_CHAT_TAPPED,
    PREVIOUS_FIRST_SCREEN_TAPPED,
    PREVIOUS_SECOND_SCREEN_TAPPED,
    PREVIOUS_ERROR_SCREEN_TAPPED;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
