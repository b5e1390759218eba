/*
 * Creates FeedbackFactory instances for dependency injection from five providers that create
 * stores. Each get call resolves all five and passes the values straight into a new
 * FeedbackFactory, so nothing is cached between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class FeedbackFactoryFactory implements Factory<FeedbackFactory> {
    private final Provider<Context> contextProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<FeedbackProvider> feedbackProviderProvider;
    private final Provider<ResourceWrapper> resourceWrapperProvider;
    private final Provider<LoginNavigator> loginNavigatorProvider;

    /**
     * Private so that instances come only through create. The providers are kept unresolved, so
     * their values are looked up only when get runs.
     */
    private FeedbackFactoryFactory(Provider<Context> contextProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<FeedbackProvider> feedbackProviderProvider, Provider<ResourceWrapper> resourceWrapperProvider, Provider<LoginNavigator> loginNavigatorProvider) {
        this.contextProvider = contextProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.feedbackProviderProvider = feedbackProviderProvider;
        this.resourceWrapperProvider = resourceWrapperProvider;
        this.loginNavigatorProvider = loginNavigatorProvider;
    }

    public static FeedbackFactoryFactory create(Provider<Context> contextProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<FeedbackProvider> feedbackProviderProvider, Provider<ResourceWrapper> resourceWrapperProvider, Provider<LoginNavigator> loginNavigatorProvider) {
        return new FeedbackFactoryFactory(contextProvider, deferredFactoryProvider, feedbackProviderProvider, resourceWrapperProvider, loginNavigatorProvider);
    }

    @Override
    public final FeedbackFactory get() {
        // Arguments follow the FeedbackFactory constructor order: context, deferred factory,
        // feedback provider, resource wrapper, then login navigator. The providers are also asked
        // for their values in that order.
        return new FeedbackFactory(
            this.contextProvider.get(),
            this.deferredFactoryProvider.get(),
            this.feedbackProviderProvider.get(),
            this.resourceWrapperProvider.get(),
            this.loginNavigatorProvider.get()
        );
    }
}
