package unnamed;

public final class SimAbsentCaseFactory implements mdq<ApnLiteIssuesCase> {
  private final mlg<ShowApnLiteIssuesFeedback> showSimAbsentFeedbackProvider;

  private final mlg<TelephonyInfo> telephonyInfoProvider;

  private final mlg<IsObSimAbsent> isObSimAbsentProvider;

  private final mlg<SystemPermissionsManager> systemPermissionsManagerProvider;

  private final mlg<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;

  private final mlg<Clock> timeProviderProvider;

  private SimAbsentCaseFactory(
      mlg<ShowApnLiteIssuesFeedback> showSimAbsentFeedbackProvider,
      mlg<TelephonyInfo> telephonyInfoProvider,
      mlg<IsObSimAbsent> isObSimAbsentProvider,
      mlg<SystemPermissionsManager> systemPermissionsManagerProvider,
      mlg<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      mlg<Clock> timeProviderProvider) {
    this.showSimAbsentFeedbackProvider = showSimAbsentFeedbackProvider;
    this.telephonyInfoProvider = telephonyInfoProvider;
    this.isObSimAbsentProvider = isObSimAbsentProvider;
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public final ApnLiteIssuesCase get() {
    // Builds a new ApnLiteIssuesCase on each call, not a SIM-absent case. The permissions provider
    // comes before the repository provider here, the reverse of ApnIssuesCase, so keep this order
    // matched to the ApnLiteIssuesCase constructor.
    return new ApnLiteIssuesCase(
        showSimAbsentFeedbackProvider.get(),
        telephonyInfoProvider.get(),
        isObSimAbsentProvider.get(),
        systemPermissionsManagerProvider.get(),
        connectivityDiagnosticsRepositoryProvider.get(),
        timeProviderProvider.get());
  }

  public static SimAbsentCaseFactory create(
      mlg<ShowApnLiteIssuesFeedback> showSimAbsentFeedbackProvider,
      mlg<TelephonyInfo> telephonyInfoProvider,
      mlg<IsObSimAbsent> isObSimAbsentProvider,
      mlg<SystemPermissionsManager> systemPermissionsManagerProvider,
      mlg<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      mlg<Clock> timeProviderProvider) {
    // The providers are only stored here, and nothing is resolved until get() is called.
    return new SimAbsentCaseFactory(
        showSimAbsentFeedbackProvider,
        telephonyInfoProvider,
        isObSimAbsentProvider,
        systemPermissionsManagerProvider,
        connectivityDiagnosticsRepositoryProvider,
        timeProviderProvider);
  }
}
