/*
 * Dagger factory that builds a new TaskSet of seven tasks on each get(). It keeps one provider per
 * task, calls none of them before get(), and then passes the results in TaskSet's constructor
 * order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskSetFactory implements Factory<TaskSet> {
  /**
   * Fields are declared in the same order as TaskSet's constructor parameters; keep the
   * constructor, create and get() in step when changing them.
   */
  private final Provider<CallbackTask> callbackTaskProvider;

  private final Provider<SessionRenewTask> sessionRenewTaskProvider;

  private final Provider<SessionConfigUpdater> sessionTaskProvider;

  private final Provider<UserProfileDataTask> profileDataTaskProvider;

  /**
   * Yields a ContactsLoginTask, which is stored in TaskSet.settingsTask.
   */
  private final Provider<ContactsLoginTask> settingsTaskProvider;

  private final Provider<UpdateAccountWidgetsTask> analyticsTaskProvider;

  /**
   * Yields a UserActivityTask, which is stored in TaskSet.reportTask.
   */
  private final Provider<UserActivityTask> reportTaskProvider;

  private TaskSetFactory(Provider<CallbackTask> callbackTaskProvider,
      Provider<SessionRenewTask> sessionRenewTaskProvider,
      Provider<SessionConfigUpdater> sessionTaskProvider,
      Provider<UserProfileDataTask> profileDataTaskProvider,
      Provider<ContactsLoginTask> settingsTaskProvider,
      Provider<UpdateAccountWidgetsTask> analyticsTaskProvider,
      Provider<UserActivityTask> reportTaskProvider) {
    this.callbackTaskProvider = callbackTaskProvider;
    this.sessionRenewTaskProvider = sessionRenewTaskProvider;
    this.sessionTaskProvider = sessionTaskProvider;
    this.profileDataTaskProvider = profileDataTaskProvider;
    this.settingsTaskProvider = settingsTaskProvider;
    this.analyticsTaskProvider = analyticsTaskProvider;
    this.reportTaskProvider = reportTaskProvider;
  }

  /**
   * Static creator for the private constructor. All seven provider types differ, so swapping two
   * arguments fails to compile.
   */
  public static TaskSetFactory create(Provider<CallbackTask> callbackTaskProvider,
      Provider<SessionRenewTask> sessionRenewTaskProvider,
      Provider<SessionConfigUpdater> sessionTaskProvider,
      Provider<UserProfileDataTask> profileDataTaskProvider,
      Provider<ContactsLoginTask> settingsTaskProvider,
      Provider<UpdateAccountWidgetsTask> analyticsTaskProvider,
      Provider<UserActivityTask> reportTaskProvider) {
    return new TaskSetFactory(callbackTaskProvider, sessionRenewTaskProvider, sessionTaskProvider, profileDataTaskProvider, settingsTaskProvider, analyticsTaskProvider, reportTaskProvider);
  }

  @Override
  public TaskSet get() {
    // Arguments are evaluated left to right, so callbackTaskProvider is asked first. A provider
    // that throws stops the build before the later providers run.
    return new TaskSet(callbackTaskProvider.get(), sessionRenewTaskProvider.get(), sessionTaskProvider.get(), profileDataTaskProvider.get(), settingsTaskProvider.get(), analyticsTaskProvider.get(), reportTaskProvider.get());
  }
}
