package unnamed;


/**
 * Builds a new DiscoverabilityPresenter on every get(), taking each dependency from its provider
 * at that moment.
 */
public final class DiscoverabilityPresenterFactory implements mdq<DiscoverabilityPresenter> {
  private final mlg<DiscoverabilityStore> storeProvider;
  private final mlg<AssistantPermissionsChecker> permissionsProvider;
  private final mlg<AssistantAvailabilityChecker> availabilityProvider;
  private final mlg<NetworkStateChecker> trackerProvider;
  private final mlg<AnalyticsTrackerBoundProductB> resourceProvider;
  private final mlg<AssistantStatistics> navigatorProvider;

  /**
   * Providers are kept in the same order in which get() passes their values to the
   * DiscoverabilityPresenter constructor.
   */
  public DiscoverabilityPresenterFactory(final mlg<DiscoverabilityStore> storeProvider, mlg<AssistantPermissionsChecker> permissionsProvider, mlg<AssistantAvailabilityChecker> availabilityProvider, mlg<NetworkStateChecker> trackerProvider, mlg<AnalyticsTrackerBoundProductB> resourceProvider, mlg<AssistantStatistics> navigatorProvider) {
    this.storeProvider = storeProvider;
    this.permissionsProvider = permissionsProvider;
    this.availabilityProvider = availabilityProvider;
    this.trackerProvider = trackerProvider;
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DiscoverabilityPresenter get() {
    final mlg<DiscoverabilityStore> storeProvider = this.storeProvider;
    final mlg<AssistantPermissionsChecker> permissionsProvider = this.permissionsProvider;
    final mlg<AssistantAvailabilityChecker> availabilityProvider = this.availabilityProvider;
    final mlg<NetworkStateChecker> trackerProvider = this.trackerProvider;
    final mlg<AnalyticsTrackerBoundProductB> resourceProvider = this.resourceProvider;
    final mlg<AssistantStatistics> navigatorProvider = this.navigatorProvider;
    // Arguments are positional: store, permissions checker, availability checker, network state
    // checker, analytics tracker, statistics; a new constructor parameter needs a provider here
    // too.
    return new DiscoverabilityPresenter(storeProvider.get(), permissionsProvider.get(), availabilityProvider.get(), trackerProvider.get(), resourceProvider.get(), navigatorProvider.get());
  }
}
