/*
 * Dagger factory that creates a new ReportTaskSet on each get(). It resolves five providers, one
 * per task, in the set's constructor order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportTaskSetFactory implements Factory<ReportTaskSet> {
  private final Provider<UserProfileDataTask> profileDataTaskProvider;

  /**
   * Yields an AnalyticsSessionScheduler, which ends up in ReportTaskSet.reportTask despite the
   * name.
   */
  private final Provider<AnalyticsSessionScheduler> reportTaskProvider;

  private final Provider<SessionRenewTask> sessionRenewTaskProvider;

  private final Provider<SessionConfigUpdater> sessionTaskProvider;

  /**
   * Yields an UpdateAccountWidgetsTask, which ends up in ReportTaskSet.analyticsTask.
   */
  private final Provider<UpdateAccountWidgetsTask> analyticsTaskProvider;

  private ReportTaskSetFactory(Provider<UserProfileDataTask> profileDataTaskProvider,
      Provider<AnalyticsSessionScheduler> reportTaskProvider,
      Provider<SessionRenewTask> sessionRenewTaskProvider,
      Provider<SessionConfigUpdater> sessionTaskProvider,
      Provider<UpdateAccountWidgetsTask> analyticsTaskProvider) {
    this.profileDataTaskProvider = profileDataTaskProvider;
    this.reportTaskProvider = reportTaskProvider;
    this.sessionRenewTaskProvider = sessionRenewTaskProvider;
    this.sessionTaskProvider = sessionTaskProvider;
    this.analyticsTaskProvider = analyticsTaskProvider;
  }

  /**
   * The only way in, since the constructor is private; the providers are stored without being
   * called.
   */
  public static ReportTaskSetFactory create(Provider<UserProfileDataTask> profileDataTaskProvider,
      Provider<AnalyticsSessionScheduler> reportTaskProvider,
      Provider<SessionRenewTask> sessionRenewTaskProvider,
      Provider<SessionConfigUpdater> sessionTaskProvider,
      Provider<UpdateAccountWidgetsTask> analyticsTaskProvider) {
    return new ReportTaskSetFactory(profileDataTaskProvider, reportTaskProvider, sessionRenewTaskProvider, sessionTaskProvider, analyticsTaskProvider);
  }

  @Override
  public ReportTaskSet get() {
    // Arguments are evaluated left to right, so profileDataTaskProvider is asked first. Nothing is
    // cached, so tasks are shared between sets only if a provider returns the same instance.
    return new ReportTaskSet(profileDataTaskProvider.get(), reportTaskProvider.get(), sessionRenewTaskProvider.get(), sessionTaskProvider.get(), analyticsTaskProvider.get());
  }
}
