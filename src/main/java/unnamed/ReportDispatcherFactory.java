package unnamed;

import javax.inject.Provider;

public final class ReportDispatcherFactory implements mdq<ReportDispatcher> {

    private final Provider<PreferenceStoreHolder> dispatcherProvider;

    public ReportDispatcherFactory(Provider<PreferenceStoreHolder> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Each call reads the provider again and returns a new dispatcher.
     */
    @Override
    public final ReportDispatcher get() {
        Provider<PreferenceStoreHolder> dispatcherProvider = this.dispatcherProvider;
        return new ReportDispatcher(dispatcherProvider.get());
    }
}
