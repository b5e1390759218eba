/*
 * Dagger factory for ChangeEnvironmentInteractor. It holds one provider for each of the six
 * constructor arguments and asks each for an instance only when get() is called. The interactor's
 * constructor then rejects a null from any of them. Each get() therefore returns a new interactor,
 * built from whatever instances the providers give at that moment, with no caching in this class.
 */
package unnamed;

import dagger.internal.Factory;
import com.mixpanel.android.mpmetrics.MPConfig;
import javax.inject.Provider;

public final class ChangeEnvironmentInteractorFactory implements Factory<ChangeEnvironmentInteractor> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    private final Provider<TweakRepository> tweakRepositoryProvider;
    private final Provider<ChangeEndpoint> changeEndpointProvider;

    private final Provider<MixPanelConfigUpdater> mixPanelConfigUpdaterProvider;
    private final Provider<TweakResetter> resetTweaksProvider;
    private final Provider<MPConfig> mpConfigProvider;

    /**
     * The parameter names are shorter than the field names, but they map one to one in the same
     * order.
     */
    public ChangeEnvironmentInteractorFactory(Provider<DeferredFactory> deferred,
                                             Provider<TweakRepository> tweakRepository,
                                             Provider<ChangeEndpoint> changeEndpoint,
                                              Provider<MixPanelConfigUpdater> mixPanelConfigUpdater,
                                              Provider<TweakResetter> resetTweaks,
                                              Provider<MPConfig> mpConfig) {
        this.deferredFactoryProvider = deferred;
        this.tweakRepositoryProvider = tweakRepository;
        this.changeEndpointProvider = changeEndpoint;
        this.mixPanelConfigUpdaterProvider = mixPanelConfigUpdater;
        this.resetTweaksProvider = resetTweaks;
        this.mpConfigProvider = mpConfig;
    }

    @Override
    public final ChangeEnvironmentInteractor get() {
        final Provider<DeferredFactory> deferredFactoryProvider = this.deferredFactoryProvider;
        final Provider<TweakRepository> tweakRepositoryProvider = this.tweakRepositoryProvider;
        final Provider<ChangeEndpoint> changeEndpointProvider = this.changeEndpointProvider;
        final Provider<MixPanelConfigUpdater> mixPanelConfigUpdaterProvider = this.mixPanelConfigUpdaterProvider;
        final Provider<TweakResetter> resetTweaksProvider = this.resetTweaksProvider;
        final Provider<MPConfig> mpConfigProvider = this.mpConfigProvider;
        // The argument order matches the interactor's constructor: deferred factory, tweak
        // repository, endpoint changer, config updater, tweak resetter, MPConfig. A provider that
        // returns null causes an exception in that constructor.
        return new ChangeEnvironmentInteractor(deferredFactoryProvider.get(), tweakRepositoryProvider.get(), changeEndpointProvider.get(), mixPanelConfigUpdaterProvider.get(), resetTweaksProvider.get(), mpConfigProvider.get());
    }
}
