/*
 * Dagger factory that builds a new VoiceFiltersPresenter on each get(). It pulls all seven
 * dependencies from their providers at call time and passes them to the constructor in declaration
 * order. Whether instances share dependencies depends on the providers' scopes.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoiceFiltersPresenterFactory implements Factory<VoiceFiltersPresenter> {
    /**
     * The Context is resolved only inside get(); the presenter uses it just to read its Resources
     * once in the constructor.
     */
    private final Provider<Context> contextProvider;
    private final Provider<SoundsAndFiltersProvider> soundsAndFiltersProvider;
    private final Provider<CallOperations> callStateProvider;
    private final Provider<VoipFeatures> navigatorProvider;
    private final Provider<ListenerRegistry> sessionRepositoryProvider;
    private final Provider<FilterApplier> filterApplierProvider;
    private final Provider<CallTracker> analyticsProvider;

    public VoiceFiltersPresenterFactory(Provider<Context> contextProvider,
                                        Provider<SoundsAndFiltersProvider> soundsAndFiltersProvider,
                                        Provider<CallOperations> callStateProvider, Provider<VoipFeatures> navigatorProvider,
                                        Provider<ListenerRegistry> sessionRepositoryProvider, Provider<FilterApplier> filterApplierProvider,
                                        Provider<CallTracker> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.soundsAndFiltersProvider = soundsAndFiltersProvider;
        this.callStateProvider = callStateProvider;
        this.navigatorProvider = navigatorProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.filterApplierProvider = filterApplierProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public VoiceFiltersPresenter get() {
        // The argument order must match the presenter constructor: context, filter provider, call
        // operations, features, listener registry, filter applier, then call tracker.
        return new VoiceFiltersPresenter(contextProvider.get(), soundsAndFiltersProvider.get(),
                                         callStateProvider.get(), navigatorProvider.get(), sessionRepositoryProvider.get(),
                                         filterApplierProvider.get(), analyticsProvider.get());
    }
}
