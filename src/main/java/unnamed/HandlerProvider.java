/*
 * Supplies a Handler by calling the static LegacyAndroidModule.createMainHandler on each get(),
 * throwing NullPointerException if that returns null; proxyProvideHandler exposes the same call
 * without a factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.os.Handler;

public final class HandlerProvider implements Factory<Handler> {
  private final LegacyAndroidModule module;

  public HandlerProvider(LegacyAndroidModule module) {
    this.module = module;
  }

  public static Handler proxyProvideHandler() {
    return Preconditions.checkNotNull(LegacyAndroidModule.createMainHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Handler get() {
    return proxyProvideHandler();
  }
}
