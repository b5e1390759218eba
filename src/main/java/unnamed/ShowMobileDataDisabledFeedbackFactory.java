/*
 * Creates ShowMobileDataDisabledFeedback instances for Dagger from five providers stored in that
 * constructor's parameter order. create() and the private constructor only keep the providers.
 * get() calls each one and returns a new object. OpenMobileDataSettingsClickListener reads that
 * object's openMobileDataSetting and connectivityDiagnosticsTracker when the user taps.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class ShowMobileDataDisabledFeedbackFactory implements Factory<ShowMobileDataDisabledFeedback> {
  private final Provider<FeedbackProvider> feedbackProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Source of the OpenMobileDataSetting whose context and openSettings fallback the click listener
   * uses to reach the wireless settings screen.
   */
  private final Provider<OpenMobileDataSetting> openMobileDataSettingProvider;

  private final Provider<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider;

  /**
   * Its value fills the constructor's last parameter, connectivityDiagnosticsTracker.
   */
  private final Provider<ConnectivityDiagnosticsTracker> trackerProvider;

  /**
   * No null checks here, so a null provider only shows up as a NullPointerException once get()
   * runs.
   */
  private ShowMobileDataDisabledFeedbackFactory(
      Provider<FeedbackProvider> feedbackProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<OpenMobileDataSetting> openMobileDataSettingProvider,
      Provider<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider,
      Provider<ConnectivityDiagnosticsTracker> trackerProvider) {
    this.feedbackProviderProvider = feedbackProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.openMobileDataSettingProvider = openMobileDataSettingProvider;
    this.getViewIdToDisplayFeedbackProvider = getViewIdToDisplayFeedbackProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Returns a new factory on each call and fetches nothing yet.
   */
  public static ShowMobileDataDisabledFeedbackFactory create(
      Provider<FeedbackProvider> feedbackProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<OpenMobileDataSetting> openMobileDataSettingProvider,
      Provider<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider,
      Provider<ConnectivityDiagnosticsTracker> trackerProvider) {
    return new ShowMobileDataDisabledFeedbackFactory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, trackerProvider);
  }

  @Override
  public ShowMobileDataDisabledFeedback get() {
    // New instance on every call, with each provider asked once in constructor order; the
    // constructor passes every argument with its name to Intrinsics.f.
    return new ShowMobileDataDisabledFeedback(feedbackProviderProvider.get(), resourceProviderProvider.get(), openMobileDataSettingProvider.get(), getViewIdToDisplayFeedbackProvider.get(), trackerProvider.get());
  }
}
