/*
 * Builds a new AppRatingNotificationHandler on each get(), handing it a DoubleCheck lazy around
 * the session provider.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppRatingNotificationHandlerFactory implements Factory<AppRatingNotificationHandler> {

  private final Provider<PowerTrackingSession> settingsProvider;

  private AppRatingNotificationHandlerFactory(Provider<PowerTrackingSession> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static AppRatingNotificationHandlerFactory create(Provider<PowerTrackingSession> settingsProvider) {
    return new AppRatingNotificationHandlerFactory(settingsProvider);
  }

  @Override
  public AppRatingNotificationHandler get() {
    // The lazy defers resolving the session until the handler first uses it, then returns that
    // same session on later calls within this handler.
    return new AppRatingNotificationHandler(DoubleCheck.lazy(this.settingsProvider));
  }
}
