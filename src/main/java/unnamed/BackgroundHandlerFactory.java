/*
 * Creates a Handler bound to the looper of a newly started HandlerThread, so work posted to it
 * runs on that thread rather than the caller's.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.os.Handler;
import android.os.HandlerThread;

public final class BackgroundHandlerFactory implements Factory<Handler> {
  private final LegacyAndroidModule module;

  private BackgroundHandlerFactory(LegacyAndroidModule module) {
    this.module = module;
  }

  public static BackgroundHandlerFactory create(LegacyAndroidModule module) {
    return new BackgroundHandlerFactory(module);
  }

  @Override
  public Handler get() {
    HandlerThread thread = new HandlerThread(RuntimeMarker2.class.toString());
    // getLooper returns null for a thread that has not started, so start must come first; each get
    // starts a separate thread.
    thread.start();
    return Preconditions.checkNotNull(
        new Handler(thread.getLooper()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
