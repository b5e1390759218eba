/*
 * Builds a fresh AccountSectionLoadingTimeEvent on each get call, pulling the analytics dependency
 * from its provider at that moment rather than at construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountSectionLoadingTimeEventFactory implements Factory<AccountSectionLoadingTimeEvent> {
  private final Provider<PerformanceAnalytics> analyticsProvider;

  private AccountSectionLoadingTimeEventFactory(Provider<PerformanceAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountSectionLoadingTimeEvent get() {
    return new AccountSectionLoadingTimeEvent(analyticsProvider.get());
  }

  /**
   * This static entry point exists because the constructor is private; it only stores the
   * provider.
   */
  public static AccountSectionLoadingTimeEventFactory create(
      Provider<PerformanceAnalytics> analyticsProvider) {
    return new AccountSectionLoadingTimeEventFactory(analyticsProvider);
  }
}
