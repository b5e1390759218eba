/*
 * Dagger factory that builds ApnIssuesCase from five injected providers. create only wraps the
 * providers without calling them; each later get() asks every provider for its value at that
 * moment and passes the five results into a new ApnIssuesCase, so this factory never caches an
 * instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApnIssuesCaseFactory implements Factory<ApnIssuesCase> {
  private final Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;

  private final Provider<TelephonyInfo> telephonyInfoProvider;

  private final Provider<IsObSimAbsent> isObSimAbsentProvider;

  private final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;

  private final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  /**
   * Private, so instances come only from create; it just stores the providers.
   */
  private ApnIssuesCaseFactory(
      Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider,
      Provider<TelephonyInfo> telephonyInfoProvider,
      Provider<IsObSimAbsent> isObSimAbsentProvider,
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider) {
    this.showApnIssuesFeedbackProvider = showApnIssuesFeedbackProvider;
    this.telephonyInfoProvider = telephonyInfoProvider;
    this.isObSimAbsentProvider = isObSimAbsentProvider;
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
  }

  @Override
  public final ApnIssuesCase get() {
    // Arguments follow the ApnIssuesCase constructor order: feedback, telephony info, SIM check,
    // repository, permissions manager. That constructor rejects null through
    // checkParameterIsNotNull, so a provider yielding null makes this call throw.
    return new ApnIssuesCase(
        showApnIssuesFeedbackProvider.get(),
        telephonyInfoProvider.get(),
        isObSimAbsentProvider.get(),
        connectivityDiagnosticsRepositoryProvider.get(),
        systemPermissionsManagerProvider.get());
  }

  /**
   * Static entry point for the generated wiring; none of the providers is called here.
   */
  public static ApnIssuesCaseFactory create(
      Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider,
      Provider<TelephonyInfo> telephonyInfoProvider,
      Provider<IsObSimAbsent> isObSimAbsentProvider,
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider) {
    return new ApnIssuesCaseFactory(
        showApnIssuesFeedbackProvider,
        telephonyInfoProvider,
        isObSimAbsentProvider,
        connectivityDiagnosticsRepositoryProvider,
        systemPermissionsManagerProvider);
  }
}
