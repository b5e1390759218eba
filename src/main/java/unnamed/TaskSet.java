/*
 * Immutable holder of seven tasks, set once through the constructor and read through public final
 * fields. It holds the same profile, session-renew, session-config and widget task types as
 * ReportTaskSet.
 */
package unnamed;

public final class TaskSet {
  public final CallbackTask callbackTask;

  public final SessionRenewTask sessionRenewTask;

  public final SessionConfigUpdater sessionTask;

  public final UserProfileDataTask profileDataTask;

  /**
   * Holds a ContactsLoginTask despite the field name.
   */
  public final ContactsLoginTask settingsTask;

  public final UpdateAccountWidgetsTask analyticsTask;

  /**
   * Holds a UserActivityTask; the ReportTaskSet field of the same name holds an
   * AnalyticsSessionScheduler instead.
   */
  public final UserActivityTask reportTask;

  public TaskSet(CallbackTask callbackTask, SessionRenewTask sessionRenewTask,
      SessionConfigUpdater sessionTask, UserProfileDataTask profileDataTask,
      ContactsLoginTask settingsTask, UpdateAccountWidgetsTask analyticsTask,
      UserActivityTask reportTask) {
    this.callbackTask = callbackTask;
    this.sessionRenewTask = sessionRenewTask;
    this.sessionTask = sessionTask;
    this.profileDataTask = profileDataTask;
    this.settingsTask = settingsTask;
    this.analyticsTask = analyticsTask;
    this.reportTask = reportTask;
  }
}
