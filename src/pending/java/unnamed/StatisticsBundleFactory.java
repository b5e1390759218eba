/*
 * Assembles a StatisticsBundle from seven providers. The first five are resolved eagerly on each
 * get(), while the AccountsSource and ConnectedCheck providers are passed as Dagger Lazy wrappers,
 * created only when the bundle first asks for them and then reused by that wrapper. Match
 * providers to the bundle constructor by position and type, not by field name.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatisticsBundleFactory implements Factory<StatisticsBundle> {
  private final Provider<AppPreferences> contextProvider;
  private final Provider<ContactTarget> eventsProvider;

  private final Provider<AndroidDeviceInfo> sessionProvider;

  private final Provider<SessionStateProvider> deviceProvider;

  private final Provider<ContactListTarget> connectivityProvider;

  private final Provider<AccountsSource> firstProvider;

  private final Provider<ConnectedCheck> secondProvider;

  private StatisticsBundleFactory(
      Provider<AppPreferences> contextProvider,
      Provider<ContactTarget> eventsProvider,
      Provider<AndroidDeviceInfo> sessionProvider,
      Provider<SessionStateProvider> deviceProvider,
      Provider<ContactListTarget> connectivityProvider,
      Provider<AccountsSource> firstProvider,
      Provider<ConnectedCheck> secondProvider) {
    this.contextProvider = contextProvider;
    this.eventsProvider = eventsProvider;
    this.sessionProvider = sessionProvider;
    this.deviceProvider = deviceProvider;
    this.connectivityProvider = connectivityProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public StatisticsBundle get() {
    // Each call wraps the last two providers in new Lazy objects, so caching is per bundle: two
    // bundles fetch AccountsSource separately unless its provider is itself scoped.
    return new StatisticsBundle(
        contextProvider.get(),
        eventsProvider.get(),
        sessionProvider.get(),
        deviceProvider.get(),
        connectivityProvider.get(),
        DoubleCheck.lazy(firstProvider),
        DoubleCheck.lazy(secondProvider));
  }

  /**
   * Static entry point that takes the providers in the same order as the private constructor.
   */
  public static StatisticsBundleFactory create(
      Provider<AppPreferences> contextProvider,
      Provider<ContactTarget> eventsProvider,
      Provider<AndroidDeviceInfo> sessionProvider,
      Provider<SessionStateProvider> deviceProvider,
      Provider<ContactListTarget> connectivityProvider,
      Provider<AccountsSource> firstProvider,
      Provider<ConnectedCheck> secondProvider) {
    return new StatisticsBundleFactory(
        contextProvider,
        eventsProvider,
        sessionProvider,
        deviceProvider,
        connectivityProvider,
        firstProvider,
        secondProvider);
  }
}
