package unnamed;

import android.content.Context;

import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Builds FeedbackFactory instances from five providers. The constructor is private, so this
 * factory is obtained only through create().
 */
public final class FeedbackFactoryFactory implements mdq<FeedbackFactory> {
    private final mlg<Context> contextProvider;
    private final mlg<DeferredFactory> deferredFactoryProvider;
    private final mlg<FeedbackProvider> feedbackProviderProvider;
    private final mlg<ResourceWrapper> resourceWrapperProvider;
    private final mlg<LoginNavigator> loginNavigatorProvider;

    private FeedbackFactoryFactory(mlg<Context> contextProvider, mlg<DeferredFactory> deferredFactoryProvider, mlg<FeedbackProvider> feedbackProviderProvider, mlg<ResourceWrapper> resourceWrapperProvider, mlg<LoginNavigator> loginNavigatorProvider) {
        this.contextProvider = contextProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.feedbackProviderProvider = feedbackProviderProvider;
        this.resourceWrapperProvider = resourceWrapperProvider;
        this.loginNavigatorProvider = loginNavigatorProvider;
    }

    public static FeedbackFactoryFactory create(mlg<Context> contextProvider, mlg<DeferredFactory> deferredFactoryProvider, mlg<FeedbackProvider> feedbackProviderProvider, mlg<ResourceWrapper> resourceWrapperProvider, mlg<LoginNavigator> loginNavigatorProvider) {
        return new FeedbackFactoryFactory(contextProvider, deferredFactoryProvider, feedbackProviderProvider, resourceWrapperProvider, loginNavigatorProvider);
    }

    @Override
    public final FeedbackFactory get() {
        // A new FeedbackFactory is built on every get(), and each dependency is fetched at that
        // moment. The argument order must match the FeedbackFactory constructor.
        return new FeedbackFactory(
            this.contextProvider.get(),
            this.deferredFactoryProvider.get(),
            this.feedbackProviderProvider.get(),
            this.resourceWrapperProvider.get(),
            this.loginNavigatorProvider.get()
        );
    }
}
