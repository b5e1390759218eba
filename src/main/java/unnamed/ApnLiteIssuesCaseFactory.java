/*
 * Dagger factory that builds ApnLiteIssuesCase from six providers. create only stores them; each
 * get() resolves all six at call time and hands the results to a fresh ApnLiteIssuesCase, so a
 * change in what a provider returns shows up in the next instance built.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApnLiteIssuesCaseFactory implements Factory<ApnLiteIssuesCase> {
  /**
   * Supplies the ShowApnLiteIssuesFeedback passed first to the ApnLiteIssuesCase constructor.
   */
  private final Provider<ShowApnLiteIssuesFeedback> showSimAbsentFeedbackProvider;

  private final Provider<TelephonyInfo> telephonyInfoProvider;

  private final Provider<IsObSimAbsent> isObSimAbsentProvider;

  private final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  private final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;

  /**
   * Supplies the Clock passed last to ApnLiteIssuesCase.
   */
  private final Provider<Clock> timeProviderProvider;

  /**
   * Private; create is the only way in, and the providers stay unresolved until get.
   */
  private ApnLiteIssuesCaseFactory(
      Provider<ShowApnLiteIssuesFeedback> showSimAbsentFeedbackProvider,
      Provider<TelephonyInfo> telephonyInfoProvider,
      Provider<IsObSimAbsent> isObSimAbsentProvider,
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider,
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      Provider<Clock> timeProviderProvider) {
    this.showSimAbsentFeedbackProvider = showSimAbsentFeedbackProvider;
    this.telephonyInfoProvider = telephonyInfoProvider;
    this.isObSimAbsentProvider = isObSimAbsentProvider;
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public final ApnLiteIssuesCase get() {
    // Order here is feedback, telephony info, SIM check, permissions manager, repository, clock;
    // the permissions manager comes before the repository, the reverse of ApnIssuesCaseFactory, so
    // copying argument lists between the two factories would not compile.
    return new ApnLiteIssuesCase(
        showSimAbsentFeedbackProvider.get(),
        telephonyInfoProvider.get(),
        isObSimAbsentProvider.get(),
        systemPermissionsManagerProvider.get(),
        connectivityDiagnosticsRepositoryProvider.get(),
        timeProviderProvider.get());
  }

  /**
   * Providers are passed through in the same order as the fields.
   */
  public static ApnLiteIssuesCaseFactory create(
      Provider<ShowApnLiteIssuesFeedback> showSimAbsentFeedbackProvider,
      Provider<TelephonyInfo> telephonyInfoProvider,
      Provider<IsObSimAbsent> isObSimAbsentProvider,
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider,
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      Provider<Clock> timeProviderProvider) {
    return new ApnLiteIssuesCaseFactory(
        showSimAbsentFeedbackProvider,
        telephonyInfoProvider,
        isObSimAbsentProvider,
        systemPermissionsManagerProvider,
        connectivityDiagnosticsRepositoryProvider,
        timeProviderProvider);
  }
}
