/*
 * A Dagger Factory that builds a new DiscoverabilityPresenter on every get call. It stores six
 * Providers at construction and resolves each one only inside get. Nothing is cached here, so
 * whether the presenter's dependencies are shared between calls depends entirely on the providers
 * passed in.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DiscoverabilityPresenterFactory implements Factory<DiscoverabilityPresenter> {
  private final Provider<DiscoverabilityStore> storeProvider;
  private final Provider<AssistantPermissionsChecker> permissionsProvider;
  private final Provider<AssistantAvailabilityChecker> availabilityProvider;
  private final Provider<NetworkStateChecker> trackerProvider;
  private final Provider<AnalyticsTrackerBoundProductB> resourceProvider;
  private final Provider<AssistantStatistics> navigatorProvider;

  /**
   * The providers are stored exactly as given, and none of them is called until get.
   */
  public DiscoverabilityPresenterFactory(final Provider<DiscoverabilityStore> storeProvider, Provider<AssistantPermissionsChecker> permissionsProvider, Provider<AssistantAvailabilityChecker> availabilityProvider, Provider<NetworkStateChecker> trackerProvider, Provider<AnalyticsTrackerBoundProductB> resourceProvider, Provider<AssistantStatistics> navigatorProvider) {
    this.storeProvider = storeProvider;
    this.permissionsProvider = permissionsProvider;
    this.availabilityProvider = availabilityProvider;
    this.trackerProvider = trackerProvider;
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DiscoverabilityPresenter get() {
    // Copies the fields into locals first. This reads the same providers the fields hold and does
    // not change the result.
    final Provider<DiscoverabilityStore> storeProvider = this.storeProvider;
    final Provider<AssistantPermissionsChecker> permissionsProvider = this.permissionsProvider;
    final Provider<AssistantAvailabilityChecker> availabilityProvider = this.availabilityProvider;
    final Provider<NetworkStateChecker> trackerProvider = this.trackerProvider;
    final Provider<AnalyticsTrackerBoundProductB> resourceProvider = this.resourceProvider;
    final Provider<AssistantStatistics> navigatorProvider = this.navigatorProvider;
    // Each call invokes every provider once, in constructor order, and passes the results to the
    // presenter in that same order.
    return new DiscoverabilityPresenter(storeProvider.get(), permissionsProvider.get(), availabilityProvider.get(), trackerProvider.get(), resourceProvider.get(), navigatorProvider.get());
  }
}
