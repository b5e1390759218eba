/*
 * Dagger factory that produces VivoEndLoadingReceiverProvider objects from two injected Providers.
 * The constructor is private, so instances come from newInstance.
 */
package unnamed;

import android.os.Handler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VivoEndLoadingReceiverProviderFactory implements Factory<VivoEndLoadingReceiverProvider> {

    private final Provider<VivoEndLoadingEventDispatcher> vivoEndLoadingEventDispatcherProvider;

    private final Provider<Handler> handlerProvider;

    private VivoEndLoadingReceiverProviderFactory(
        Provider<VivoEndLoadingEventDispatcher> vivoEndLoadingEventDispatcherProvider,
        Provider<Handler> handlerProvider
    ) {
        this.vivoEndLoadingEventDispatcherProvider = vivoEndLoadingEventDispatcherProvider;
        this.handlerProvider = handlerProvider;
    }

    /**
     * Stores the two Providers without calling them; no dispatcher or Handler is fetched until get
     * runs.
     */
    public static VivoEndLoadingReceiverProviderFactory newInstance(
        Provider<VivoEndLoadingEventDispatcher> vivoEndLoadingEventDispatcherProvider,
        Provider<Handler> handlerProvider
    ) {
        return new VivoEndLoadingReceiverProviderFactory(
            vivoEndLoadingEventDispatcherProvider,
            handlerProvider
        );
    }

    /**
     * Calls each Provider's get on every call and builds a new VivoEndLoadingReceiverProvider, so
     * whether the dispatcher and Handler are shared depends on how those Providers are scoped.
     */
    @Override
    public VivoEndLoadingReceiverProvider get() {
        return new VivoEndLoadingReceiverProvider(
            vivoEndLoadingEventDispatcherProvider.get(), handlerProvider.get()
        );
    }
}
