/*
 * Dagger factory that builds a new CallBarStatusPresenter on each get() call, pulling one instance
 * from each of six providers. The providers are only stored by the constructor and are queried
 * inside get(), so creating the factory creates no dependency. Whether dependencies are shared
 * between presenters depends on how each provider is scoped. The Context is used by the presenter
 * only at construction, to read Resources.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallBarStatusPresenterFactory implements Factory<CallBarStatusPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<NetworkQualityMonitorScheduler> serviceControllerProvider;

    private final Provider<AnimationCallbackHub> callDelegateProvider;
    private final Provider<VoipConnectivity> callManagerProvider;
    private final Provider<TaskRunner> mainThreadProvider;
    private final Provider<CallTracker> schedulerProvider;

    public CallBarStatusPresenterFactory(final Provider<Context> contextProvider,
                                      final Provider<NetworkQualityMonitorScheduler> serviceControllerProvider,
                                      final Provider<AnimationCallbackHub> callDelegateProvider,
                                      final Provider<VoipConnectivity> callManagerProvider,
                                      final Provider<TaskRunner> mainThreadProvider,
                                      final Provider<CallTracker> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.serviceControllerProvider = serviceControllerProvider;
        this.callDelegateProvider = callDelegateProvider;
        this.callManagerProvider = callManagerProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * There is no caching here: two calls return two presenters, each with its own view field,
     * statusText and previouslyConnected state.
     */
    @Override
    public CallBarStatusPresenter get() {
        return new CallBarStatusPresenter(contextProvider.get(),
                                       serviceControllerProvider.get(),
                                       callDelegateProvider.get(),
                                       callManagerProvider.get(),
                                       mainThreadProvider.get(),
                                       schedulerProvider.get());
    }
}
