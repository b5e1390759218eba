/*
 * Single shared Dagger factory whose get() returns a new SplashFinishedMonitor on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class SplashFinishedMonitorFactory implements Factory<SplashFinishedMonitor> {
  private static final SplashFinishedMonitorFactory INSTANCE = new SplashFinishedMonitorFactory();

  public static SplashFinishedMonitorFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public final SplashFinishedMonitor get() {
    return new SplashFinishedMonitor();
  }
}
