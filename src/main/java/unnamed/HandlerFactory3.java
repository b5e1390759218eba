package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.os.Handler;
import android.os.HandlerThread;

public final class HandlerFactory3 implements Factory<Handler> {
  private final LegacyAndroidModule module;

  private HandlerFactory3(LegacyAndroidModule module) {
    this.module = module;
  }

  public static HandlerFactory3 create(LegacyAndroidModule module) {
    return new HandlerFactory3(module);
  }

  /**
   * Each call starts a new HandlerThread named after RuntimeMarker2's class string.
   */
  @Override
  public Handler get() {
    HandlerThread thread = new HandlerThread(RuntimeMarker2.class.toString());
    // start must come before getLooper, which returns null for a thread not yet started.
    thread.start();
    return Preconditions.checkNotNull(
        new Handler(thread.getLooper()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
