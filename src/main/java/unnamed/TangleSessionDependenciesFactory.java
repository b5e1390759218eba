package unnamed;

public final class TangleSessionDependenciesFactory implements mdq<TangleSessionDependencies> {
    private final mlg<EventSink> configProvider;
    private final mlg<TangleSignalingSender> factoryProvider;

    private TangleSessionDependenciesFactory(
            mlg<EventSink> configProvider,
            mlg<TangleSignalingSender> factoryProvider) {
        this.configProvider = configProvider;
        this.factoryProvider = factoryProvider;
    }

    public static TangleSessionDependenciesFactory create(
            mlg<EventSink> configProvider,
            mlg<TangleSignalingSender> factoryProvider) {
        return new TangleSessionDependenciesFactory(configProvider, factoryProvider);
    }

    @Override
    public final TangleSessionDependencies get() {
        // The event sink is resolved now. The sender provider is passed on unresolved, so senders
        // are obtained only when sessions are created.
        return new TangleSessionDependencies(
                configProvider.get(),
                factoryProvider);
    }
}
