package unnamed;

/**
 * Each get() builds a new TimedSyncRunner with a newly obtained Clock.
 */
public final class TimedSyncRunnerFactory implements mdq<TimedSyncRunner> {
    private final mlg<Clock> timeProviderProvider;

    private TimedSyncRunnerFactory(mlg<Clock> clockProvider) {
        this.timeProviderProvider = clockProvider;
    }

    public static TimedSyncRunnerFactory create(mlg<Clock> clockProvider) {
        return new TimedSyncRunnerFactory(clockProvider);
    }

    @Override
    public final TimedSyncRunner get() {
        return new TimedSyncRunner(timeProviderProvider.get());
    }
}
