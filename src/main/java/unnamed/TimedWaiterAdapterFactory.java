package unnamed;

public final class TimedWaiterAdapterFactory implements mdq<TimedWaiterAdapter> {

    private final mlg<ConfigManager> timerProvider;

    private TimedWaiterAdapterFactory(mlg<ConfigManager> timerProvider) {
        this.timerProvider = timerProvider;
    }

    /**
     * Instances come only through create, since the constructor is private.
     */
    public static TimedWaiterAdapterFactory create(mlg<ConfigManager> timerProvider) {
        return new TimedWaiterAdapterFactory(timerProvider);
    }

    /**
     * Each call reads the provider again and builds a new adapter around the result.
     */
    @Override
    public final TimedWaiterAdapter get() {
        mlg<ConfigManager> timerProvider = this.timerProvider;
        return new TimedWaiterAdapter(timerProvider.get());
    }
}
