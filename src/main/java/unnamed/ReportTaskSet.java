/*
 * Immutable holder of five tasks, set once through the constructor and read through public final
 * fields.
 */
package unnamed;

public final class ReportTaskSet {
  public final UserProfileDataTask profileDataTask;

  /**
   * Field names differ from the held types: reportTask is an AnalyticsSessionScheduler,
   * analyticsTask is an UpdateAccountWidgetsTask and sessionTask is a SessionConfigUpdater.
   */
  public final AnalyticsSessionScheduler reportTask;

  public final SessionRenewTask sessionRenewTask;

  public final SessionConfigUpdater sessionTask;

  public final UpdateAccountWidgetsTask analyticsTask;

  public ReportTaskSet(UserProfileDataTask profileDataTask, AnalyticsSessionScheduler reportTask,
      SessionRenewTask sessionRenewTask, SessionConfigUpdater sessionTask,
      UpdateAccountWidgetsTask analyticsTask) {
    this.profileDataTask = profileDataTask;
    this.reportTask = reportTask;
    this.sessionRenewTask = sessionRenewTask;
    this.sessionTask = sessionTask;
    this.analyticsTask = analyticsTask;
  }
}
