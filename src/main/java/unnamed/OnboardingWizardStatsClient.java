/*
 * Tracks taps in an onboarding wizard under the feature name "OnboardingWizardStatisticsClient".
 * Each tap method passes its event to trackWizardEvent, which waits for the session config to
 * load. It then reports the event, adding the country code from the loaded ChatSettings when one
 * is present.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.OnboardingWizardConstants.Events;

import org.json.JSONException;
import org.json.JSONObject;

public final class OnboardingWizardStatsClient extends StatisticsClientBase {

  /**
   * The config is queried anew on every tap; no loaded config is kept between events.
   */
  private final GetMVNOSessionConfig onboardingStore;

  public OnboardingWizardStatsClient(final StatisticsApi statisticsApi,
                                     final GetMVNOSessionConfig onboardingStore) {
    super(statisticsApi);
    this.onboardingStore = onboardingStore;
  }

  public final void trackBackToSupportChat() {
    trackWizardEvent(
        Events.BACK_TO_SUPPORT_CHAT_TAPPED
    );
  }

  public final void trackPreviousFirstScreen() {
    trackWizardEvent(
        Events.PREVIOUS_FIRST_SCREEN_TAPPED
    );
  }

  public final void trackPreviousSecondScreen() {
    trackWizardEvent(
        Events.PREVIOUS_SECOND_SCREEN_TAPPED
    );
  }

  public final void trackPreviousErrorScreen() {
    trackWizardEvent(
        Events.PREVIOUS_ERROR_SCREEN_TAPPED
    );
  }

  public final void trackNextTapped() {
    trackWizardEvent(
        Events.NEXT_TAPPED
    );
  }

  public final void trackRetryTapped() {
    trackWizardEvent(
        Events.RETRY_TAPPED
    );
  }

  private void trackWizardEvent(Events event) {
    // Tracking happens inside the callback, so the event is sent only once loadConfig() delivers
    // ChatSettings, after the tap method has returned.
    onboardingStore.loadConfig().onDone(chatSettings -> {
      trackWizardEventWithCountry(
          event,
          chatSettings
      );
    });
  }

  private void trackWizardEventWithCountry(final Events event, final ChatSettings chatSettings) {
    // hint is an Optional, and its value, if present, becomes the country_code property.
    final Optional<String> countryCode = chatSettings.hint;
    trackInfo(
        event,
        () -> buildCountryProperties(countryCode)
    );
  }

  private static JSONObject buildCountryProperties(final Optional<String> countryCode) {
    final JSONObject properties = new JSONObject();

    // When hint is empty, the event is still sent, with an empty object.
    if (countryCode.isPresent()) {
      try {
        properties.put("country_code", countryCode.get());
      } catch (JSONException e) {
        // On failure, the error is logged and the empty object is still returned.
        Logger.e("OnboardingWizardStatisticsClient",
            "Can't create params to track onboarding wizard event: " + e.getMessage());
      }
    }

    return properties;
  }

  @Override
  public final String getFeature() {
    return "OnboardingWizardStatisticsClient";
  }
}
