package unnamed;

public final class LogSinkAdapterFactory implements mdq<LogSinkAdapter> {

    private final mlg<RegistrationStateHolder> holderProvider;

    private LogSinkAdapterFactory(mlg<RegistrationStateHolder> holderProvider) {
        this.holderProvider = holderProvider;
    }

    /**
     * Instances come only through create, since the constructor is private.
     */
    public static LogSinkAdapterFactory create(mlg<RegistrationStateHolder> holderProvider) {
        return new LogSinkAdapterFactory(holderProvider);
    }

    /**
     * Each call reads the provider again and returns a new adapter around the result.
     */
    @Override
    public final LogSinkAdapter get() {
        mlg<RegistrationStateHolder> holderProvider = this.holderProvider;
        return new LogSinkAdapter(holderProvider.get());
    }
}
