/*
 * Binds InitAnalytics to the InitAnalyticsInteractor from the provider, returned as is after a
 * null check, which compiles only because the interactor type is an InitAnalytics.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InitAnalyticsFactory implements Factory<InitAnalytics> {
  private Provider<InitAnalyticsInteractor> dispatcherProvider;

  public InitAnalyticsFactory(Provider<InitAnalyticsInteractor> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InitAnalytics get() {
    return provideInitAnalytics(dispatcherProvider.get());
  }

  /**
   * Static, so the same null-checked binding works without a factory instance.
   */
  public static InitAnalytics provideInitAnalytics(
      InitAnalyticsInteractor statisticsDispatcher) {
    return Preconditions.checkNotNull(statisticsDispatcher, "Cannot return null from a non-@Nullable @Provides method");
  }
}
