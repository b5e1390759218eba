package unnamed;

import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Produces ShowApnIssuesFeedback whatever the class name says; the settings provider supplies
 * RequestApnConfigSms and the action provider the repository.
 */
public final class ShowConnectivityIssueFeedbackFactory implements mdq<ShowApnIssuesFeedback> {
  private final mlg<FeedbackProvider> feedbackProviderProvider;

  private final mlg<ResourceProvider> resourceProviderProvider;

  private final mlg<RequestApnConfigSms> settingsProvider;

  private final mlg<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider;

  private final mlg<ConnectivityDiagnosticsRepository> actionProvider;

  private final mlg<ConnectivityDiagnosticsTracker> trackerProvider;

  /**
   * Private, so use create(). The names settingsProvider and actionProvider do not match the types
   * they supply, so go by type when editing.
   */
  private ShowConnectivityIssueFeedbackFactory(
      mlg<FeedbackProvider> feedbackProviderProvider,
      mlg<ResourceProvider> resourceProviderProvider,
      mlg<RequestApnConfigSms> settingsProvider,
      mlg<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider,
      mlg<ConnectivityDiagnosticsRepository> actionProvider,
      mlg<ConnectivityDiagnosticsTracker> trackerProvider) {
    this.feedbackProviderProvider = feedbackProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.settingsProvider = settingsProvider;
    this.getViewIdToDisplayFeedbackProvider = getViewIdToDisplayFeedbackProvider;
    this.actionProvider = actionProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ShowConnectivityIssueFeedbackFactory create(
      mlg<FeedbackProvider> feedbackProviderProvider,
      mlg<ResourceProvider> resourceProviderProvider,
      mlg<RequestApnConfigSms> settingsProvider,
      mlg<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider,
      mlg<ConnectivityDiagnosticsRepository> actionProvider,
      mlg<ConnectivityDiagnosticsTracker> trackerProvider) {
    return new ShowConnectivityIssueFeedbackFactory(feedbackProviderProvider, resourceProviderProvider, settingsProvider, getViewIdToDisplayFeedbackProvider, actionProvider, trackerProvider);
  }

  @Override
  public ShowApnIssuesFeedback get() {
    // All six providers are queried once per call in this order; every call returns a new
    // ShowApnIssuesFeedback and nothing is cached.
    return new ShowApnIssuesFeedback(feedbackProviderProvider.get(), resourceProviderProvider.get(), settingsProvider.get(), getViewIdToDisplayFeedbackProvider.get(), actionProvider.get(), trackerProvider.get());
  }
}
