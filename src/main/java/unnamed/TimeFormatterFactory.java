package unnamed;

public final class TimeFormatterFactory
        implements mdq<TimeFormatter> {
    private final mlg<Clock> timeProvider;
    private final mlg<AppComponent> appComponentProvider;

    private TimeFormatterFactory(mlg<Clock> clockProvider, mlg<AppComponent> componentProvider) {
        this.timeProvider = clockProvider;
        this.appComponentProvider = componentProvider;
    }

    public static TimeFormatterFactory create(mlg<Clock> clock, mlg<AppComponent> appComponent) {
        return new TimeFormatterFactory(clock, appComponent);
    }

    /**
     * Each get resolves both providers again and builds a separate TimeFormatter, so results never
     * share caches.
     */
    @Override
    public final TimeFormatter get() {
        return new TimeFormatter(timeProvider.get(), appComponentProvider.get());
    }
}
