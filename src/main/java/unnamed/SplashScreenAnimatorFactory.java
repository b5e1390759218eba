/*
 * Dagger factory for the splash screen animator: get() takes a monitor from its provider and
 * passes it to the module's provider method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashScreenAnimatorFactory implements Factory<SplashScreenAnimator> {
  private Provider<SplashFinishedMonitor> splashFinishedMonitorProvider;

  public static SplashScreenAnimator provideSplashScreenAnimator(SplashFinishedMonitor splashFinishedMonitor) {
    // The null check turns a null from the module into an exception with this message instead of a
    // null result.
    return Preconditions.checkNotNull(
        SplashScreenAnimatorModule.provideSplashScreenAnimator(splashFinishedMonitor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final SplashScreenAnimator get() {
    return provideSplashScreenAnimator(splashFinishedMonitorProvider.get());
  }
}
