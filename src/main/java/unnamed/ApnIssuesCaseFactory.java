package unnamed;

public final class ApnIssuesCaseFactory implements mdq<ApnIssuesCase> {
  private final mlg<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;

  private final mlg<TelephonyInfo> telephonyInfoProvider;

  private final mlg<IsObSimAbsent> isObSimAbsentProvider;

  private final mlg<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;

  private final mlg<SystemPermissionsManager> systemPermissionsManagerProvider;

  private ApnIssuesCaseFactory(
      mlg<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider,
      mlg<TelephonyInfo> telephonyInfoProvider,
      mlg<IsObSimAbsent> isObSimAbsentProvider,
      mlg<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      mlg<SystemPermissionsManager> systemPermissionsManagerProvider) {
    this.showApnIssuesFeedbackProvider = showApnIssuesFeedbackProvider;
    this.telephonyInfoProvider = telephonyInfoProvider;
    this.isObSimAbsentProvider = isObSimAbsentProvider;
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
  }

  @Override
  public final ApnIssuesCase get() {
    // Each call builds a new ApnIssuesCase, calling get() once on every provider in constructor
    // order. Nothing is cached, so two calls give two separate instances.
    return new ApnIssuesCase(
        showApnIssuesFeedbackProvider.get(),
        telephonyInfoProvider.get(),
        isObSimAbsentProvider.get(),
        connectivityDiagnosticsRepositoryProvider.get(),
        systemPermissionsManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory. The providers are
   * only stored here and none is read until get().
   */
  public static ApnIssuesCaseFactory create(
      mlg<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider,
      mlg<TelephonyInfo> telephonyInfoProvider,
      mlg<IsObSimAbsent> isObSimAbsentProvider,
      mlg<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      mlg<SystemPermissionsManager> systemPermissionsManagerProvider) {
    return new ApnIssuesCaseFactory(
        showApnIssuesFeedbackProvider,
        telephonyInfoProvider,
        isObSimAbsentProvider,
        connectivityDiagnosticsRepositoryProvider,
        systemPermissionsManagerProvider);
  }
}
