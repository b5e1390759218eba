/*
 * Dagger factory that wraps the preference store holder from its provider in a new
 * ReportDispatcher.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportDispatcherFactory implements Factory<ReportDispatcher> {

    private final Provider<PreferenceStoreHolder> dispatcherProvider;

    public ReportDispatcherFactory(Provider<PreferenceStoreHolder> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final ReportDispatcher get() {
        Provider<PreferenceStoreHolder> dispatcherProvider = this.dispatcherProvider;
        // The provider is asked again on every get call.
        return new ReportDispatcher(dispatcherProvider.get());
    }
}
