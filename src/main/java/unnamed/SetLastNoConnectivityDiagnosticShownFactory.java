package unnamed;

public final class SetLastNoConnectivityDiagnosticShownFactory
    implements mdq<SetLastNoConnectivityDiagnosticShown> {
  private final mlg<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;

  private final mlg<Clock> timeProviderProvider;

  private SetLastNoConnectivityDiagnosticShownFactory(
      mlg<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      mlg<Clock> timeProviderProvider) {
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public final SetLastNoConnectivityDiagnosticShown get() {
    // Each call builds a new instance, calling get() once on the repository provider and once on
    // the Clock provider. Nothing is cached between calls.
    return new SetLastNoConnectivityDiagnosticShown(
        connectivityDiagnosticsRepositoryProvider.get(), timeProviderProvider.get());
  }

  public static SetLastNoConnectivityDiagnosticShownFactory create(
      mlg<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      mlg<Clock> timeProviderProvider) {
    // The constructor is private, so this is the only way to build the factory. Both providers are
    // stored and not resolved until get().
    return new SetLastNoConnectivityDiagnosticShownFactory(
        connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
  }
}
