/*
 * Produces ShowApnIssuesFeedback objects for Dagger from six providers. The providers are held
 * untouched until get(). get() asks each one once, left to right, and passes the results straight
 * into a new instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class ShowConnectivityIssueFeedbackFactory implements Factory<ShowApnIssuesFeedback> {
  private final Provider<FeedbackProvider> feedbackProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Held under the name settingsProvider, but it yields the RequestApnConfigSms value passed as
   * the constructor's third argument.
   */
  private final Provider<RequestApnConfigSms> settingsProvider;

  private final Provider<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider;

  /**
   * actionProvider yields the ConnectivityDiagnosticsRepository that becomes the constructor's
   * fifth argument.
   */
  private final Provider<ConnectivityDiagnosticsRepository> actionProvider;

  private final Provider<ConnectivityDiagnosticsTracker> trackerProvider;

  /**
   * Private, so create() is the only way in. The providers are not null-checked, so a null one
   * only surfaces as a NullPointerException inside get().
   */
  private ShowConnectivityIssueFeedbackFactory(
      Provider<FeedbackProvider> feedbackProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<RequestApnConfigSms> settingsProvider,
      Provider<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider,
      Provider<ConnectivityDiagnosticsRepository> actionProvider,
      Provider<ConnectivityDiagnosticsTracker> trackerProvider) {
    this.feedbackProviderProvider = feedbackProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.settingsProvider = settingsProvider;
    this.getViewIdToDisplayFeedbackProvider = getViewIdToDisplayFeedbackProvider;
    this.actionProvider = actionProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ShowConnectivityIssueFeedbackFactory create(
      Provider<FeedbackProvider> feedbackProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<RequestApnConfigSms> settingsProvider,
      Provider<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider,
      Provider<ConnectivityDiagnosticsRepository> actionProvider,
      Provider<ConnectivityDiagnosticsTracker> trackerProvider) {
    return new ShowConnectivityIssueFeedbackFactory(feedbackProviderProvider, resourceProviderProvider, settingsProvider, getViewIdToDisplayFeedbackProvider, actionProvider, trackerProvider);
  }

  @Override
  public ShowApnIssuesFeedback get() {
    // The argument order here must follow the ShowApnIssuesFeedback constructor. Each call asks
    // all six providers once and returns a new object.
    return new ShowApnIssuesFeedback(feedbackProviderProvider.get(), resourceProviderProvider.get(), settingsProvider.get(), getViewIdToDisplayFeedbackProvider.get(), actionProvider.get(), trackerProvider.get());
  }
}
