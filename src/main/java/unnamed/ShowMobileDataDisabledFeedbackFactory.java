package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Builds ShowMobileDataDisabledFeedback, whose setting opener and tracker
 * OpenMobileDataSettingsClickListener reads on tap.
 */
public final class ShowMobileDataDisabledFeedbackFactory implements mdq<ShowMobileDataDisabledFeedback> {
  private final mlg<FeedbackProvider> feedbackProviderProvider;

  private final mlg<ResourceProvider> resourceProviderProvider;

  private final mlg<OpenMobileDataSetting> openMobileDataSettingProvider;

  private final mlg<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider;

  private final mlg<ConnectivityDiagnosticsTracker> trackerProvider;

  /**
   * Private, so use create(). The tracker comes last here, unlike the airplane-mode factory,
   * because the order mirrors this feedback's constructor.
   */
  private ShowMobileDataDisabledFeedbackFactory(
      mlg<FeedbackProvider> feedbackProviderProvider,
      mlg<ResourceProvider> resourceProviderProvider,
      mlg<OpenMobileDataSetting> openMobileDataSettingProvider,
      mlg<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider,
      mlg<ConnectivityDiagnosticsTracker> trackerProvider) {
    this.feedbackProviderProvider = feedbackProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.openMobileDataSettingProvider = openMobileDataSettingProvider;
    this.getViewIdToDisplayFeedbackProvider = getViewIdToDisplayFeedbackProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ShowMobileDataDisabledFeedbackFactory create(
      mlg<FeedbackProvider> feedbackProviderProvider,
      mlg<ResourceProvider> resourceProviderProvider,
      mlg<OpenMobileDataSetting> openMobileDataSettingProvider,
      mlg<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider,
      mlg<ConnectivityDiagnosticsTracker> trackerProvider) {
    return new ShowMobileDataDisabledFeedbackFactory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, trackerProvider);
  }

  @Override
  public ShowMobileDataDisabledFeedback get() {
    // New instance on every call, with each provider asked once in constructor order; the
    // constructor passes every argument with its name to Intrinsics.f.
    return new ShowMobileDataDisabledFeedback(feedbackProviderProvider.get(), resourceProviderProvider.get(), openMobileDataSettingProvider.get(), getViewIdToDisplayFeedbackProvider.get(), trackerProvider.get());
  }
}
