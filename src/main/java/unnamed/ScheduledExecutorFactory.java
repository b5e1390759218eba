/*
 * Builds a new ScheduledThreadPoolExecutor on every get, so each injection owns its own thread
 * pool.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ScheduledExecutorFactory implements Factory<ScheduledExecutorService> {
  private final LegacyAndroidModule module;

  private ScheduledExecutorFactory(LegacyAndroidModule module) {
    this.module = module;
  }

  public static ScheduledExecutorFactory create(LegacyAndroidModule module) {
    return new ScheduledExecutorFactory(module);
  }

  @Override
  public ScheduledExecutorService get() {
    // Core size 2: ScheduledThreadPoolExecutor keeps this fixed size, so at most two scheduled
    // tasks run at once per executor.
    return Preconditions.checkNotNull(
        new ScheduledThreadPoolExecutor(2),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
