package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Builds ShowApnLiteIssuesFeedback from four providers and caches nothing.
 */
public final class ShowApnLiteIssuesFeedbackFactory implements mdq<ShowApnLiteIssuesFeedback> {
  private final mlg<FeedbackProvider> feedbackProviderProvider;

  private final mlg<ResourceProvider> resourceProviderProvider;

  private final mlg<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider;

  private final mlg<ConnectivityDiagnosticsTracker> trackerProvider;

  /**
   * Private, so callers go through create(), whose argument order mirrors the feedback
   * constructor.
   */
  private ShowApnLiteIssuesFeedbackFactory(
      mlg<FeedbackProvider> feedbackProviderProvider,
      mlg<ResourceProvider> resourceProviderProvider,
      mlg<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider,
      mlg<ConnectivityDiagnosticsTracker> trackerProvider) {
    this.feedbackProviderProvider = feedbackProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.getViewIdToDisplayFeedbackProvider = getViewIdToDisplayFeedbackProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ShowApnLiteIssuesFeedbackFactory create(
      mlg<FeedbackProvider> feedbackProviderProvider,
      mlg<ResourceProvider> resourceProviderProvider,
      mlg<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider,
      mlg<ConnectivityDiagnosticsTracker> trackerProvider) {
    return new ShowApnLiteIssuesFeedbackFactory(feedbackProviderProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider, trackerProvider);
  }

  @Override
  public ShowApnLiteIssuesFeedback get() {
    // Each get() asks every provider once, in constructor order, and returns a new instance; the
    // constructor passes each argument with its name to Intrinsics.f.
    return new ShowApnLiteIssuesFeedback(feedbackProviderProvider.get(), resourceProviderProvider.get(), getViewIdToDisplayFeedbackProvider.get(), trackerProvider.get());
  }
}
