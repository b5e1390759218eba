/*
 * Supplies Dagger with ShowApnLiteIssuesFeedback instances built from four providers held in that
 * constructor's order: feedback provider, resource provider, view-id lookup, then tracker.
 * create() wraps the providers without calling them. Each get() resolves all four and builds a new
 * object, so two calls never return the same instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class ShowApnLiteIssuesFeedbackFactory implements Factory<ShowApnLiteIssuesFeedback> {
  private final Provider<FeedbackProvider> feedbackProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider;

  /**
   * Feeds the constructor's last parameter, which the built object exposes as the public field
   * tracker.
   */
  private final Provider<ConnectivityDiagnosticsTracker> trackerProvider;

  /**
   * Reachable only through create(). It stores the providers without checking them, so a null one
   * fails with a NullPointerException when get() calls it.
   */
  private ShowApnLiteIssuesFeedbackFactory(
      Provider<FeedbackProvider> feedbackProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider,
      Provider<ConnectivityDiagnosticsTracker> trackerProvider) {
    this.feedbackProviderProvider = feedbackProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.getViewIdToDisplayFeedbackProvider = getViewIdToDisplayFeedbackProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ShowApnLiteIssuesFeedbackFactory create(
      Provider<FeedbackProvider> feedbackProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider,
      Provider<ConnectivityDiagnosticsTracker> trackerProvider) {
    return new ShowApnLiteIssuesFeedbackFactory(feedbackProviderProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider, trackerProvider);
  }

  @Override
  public ShowApnLiteIssuesFeedback get() {
    // Each get() asks every provider once, in constructor order, and returns a new instance; the
    // constructor passes each argument with its name to Intrinsics.f.
    return new ShowApnLiteIssuesFeedback(feedbackProviderProvider.get(), resourceProviderProvider.get(), getViewIdToDisplayFeedbackProvider.get(), trackerProvider.get());
  }
}
