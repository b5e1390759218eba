/*
 * A Dagger factory that builds a new SystemStatisticsScheduler on every get call, reading the
 * Context from its provider at that time. The constructor is private, so instances come only from
 * create.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SystemStatisticsSchedulerFactory implements Factory<SystemStatisticsScheduler> {
  private final Provider<Context> contextProvider;

  private SystemStatisticsSchedulerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemStatisticsScheduler get() {
    return new SystemStatisticsScheduler(contextProvider.get());
  }

  public static SystemStatisticsSchedulerFactory create(Provider<Context> contextProvider) {
    return new SystemStatisticsSchedulerFactory(contextProvider);
  }
}
