/*
 * Dagger binding that exposes a CancelJobHandler as VoipStatsHandler. It hands the provided
 * handler through provideCancelJob, which returns the same object.
 */
package unnamed;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelJobFactory implements Factory<VoipStatsHandler> {

  private Provider<CancelJobHandler> cancelJobProvider;

  public CancelJobFactory(Provider<CancelJobHandler> cancelJobProvider) {
    this.cancelJobProvider = cancelJobProvider;
  }

  /**
   * A null handler makes checkNotNull throw NullPointerException with the given message.
   */
  public static VoipStatsHandler provideCancelJob(CancelJobHandler cancelJob) {
    return checkNotNull(cancelJob, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public VoipStatsHandler get() {
    return provideCancelJob(cancelJobProvider.get());
  }
}
