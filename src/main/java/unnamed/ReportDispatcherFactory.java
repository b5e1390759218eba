package unnamed;

public final class ReportDispatcherFactory implements mdq<ReportDispatcher> {

    private final mlg<PreferenceStoreHolder> dispatcherProvider;

    public ReportDispatcherFactory(mlg<PreferenceStoreHolder> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Each call reads the provider again and returns a new dispatcher.
     */
    @Override
    public final ReportDispatcher get() {
        mlg<PreferenceStoreHolder> dispatcherProvider = this.dispatcherProvider;
        return new ReportDispatcher(dispatcherProvider.get());
    }
}
