/*
 * Builds a ShowAirplaneModeEnabledFeedback for Dagger from five providers, one for each
 * constructor argument. create() only stores the providers and fetches nothing. Each get() pulls
 * one value from every provider and returns a new object. Whether the pieces inside are shared
 * between objects depends on what each provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class ShowAirplaneModeEnabledFeedbackFactory implements Factory<ShowAirplaneModeEnabledFeedback> {
  private final Provider<FeedbackProvider> feedbackProviderProvider;

  /**
   * Supplies the constructor's second argument, connectivityDiagnosticsTracker, which
   * OpenAirplaneModeSettingsClickListener later uses to record the tap event.
   */
  private final Provider<ConnectivityDiagnosticsTracker> trackerProvider;

  private final Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider;

  /**
   * Private, so a factory can only be made through create(). The providers are kept as given with
   * no null check, so a null provider only fails, with a NullPointerException, when get() first
   * calls it.
   */
  private ShowAirplaneModeEnabledFeedbackFactory(
      Provider<FeedbackProvider> feedbackProviderProvider,
      Provider<ConnectivityDiagnosticsTracker> trackerProvider,
      Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider) {
    this.feedbackProviderProvider = feedbackProviderProvider;
    this.trackerProvider = trackerProvider;
    this.openAirplaneModeSettingProvider = openAirplaneModeSettingProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.getViewIdToDisplayFeedbackProvider = getViewIdToDisplayFeedbackProvider;
  }

  /**
   * Returns a new factory on each call and fetches nothing, so building one never resolves any
   * dependency.
   */
  public static ShowAirplaneModeEnabledFeedbackFactory create(
      Provider<FeedbackProvider> feedbackProviderProvider,
      Provider<ConnectivityDiagnosticsTracker> trackerProvider,
      Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider) {
    return new ShowAirplaneModeEnabledFeedbackFactory(feedbackProviderProvider, trackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
  }

  @Override
  public ShowAirplaneModeEnabledFeedback get() {
    // Each provider is asked once per call, in constructor order; that constructor passes every
    // argument with its name to Intrinsics.f.
    return new ShowAirplaneModeEnabledFeedback(feedbackProviderProvider.get(), trackerProvider.get(), openAirplaneModeSettingProvider.get(), resourceProviderProvider.get(), getViewIdToDisplayFeedbackProvider.get());
  }
}
