/*
 * Dagger factory that builds FeedbackPresenter from four providers. Because the constructor is
 * private, create is the only way to get an instance; it stores the providers. Each get call then
 * asks every provider for its value and constructs a fresh presenter from them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.elrefen.messenger.global.FeedbackFactory;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<FeedbackFactory> feedbackFactoryProvider;
    private final Provider<ResourceWrapper> resourcesProvider;
    private final Provider<CallsNavigator> navigatorProvider;

    private FeedbackPresenter_Factory(Provider<Context> contextProvider,
                                      Provider<FeedbackFactory> feedbackFactoryProvider,
                                      Provider<ResourceWrapper> resourcesProvider,
                                      Provider<CallsNavigator> navigatorProvider) {
        this.contextProvider = contextProvider;
        this.feedbackFactoryProvider = feedbackFactoryProvider;
        this.resourcesProvider = resourcesProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Nothing is cached here: two get calls yield two presenters, and whether they share a Context
     * or FeedbackFactory depends on what the providers return.
     */
    @Override
    public final FeedbackPresenter get() {
        return new FeedbackPresenter(
                contextProvider.get(),
                feedbackFactoryProvider.get(),
                resourcesProvider.get(),
                navigatorProvider.get()
        );
    }

    /**
     * Providers are stored without being called, so none of their values is resolved until get
     * runs.
     */
    public static FeedbackPresenter_Factory create(
            Provider<Context> contextProvider,
            Provider<FeedbackFactory> feedbackFactoryProvider,
            Provider<ResourceWrapper> resourcesProvider,
            Provider<CallsNavigator> navigatorProvider) {
        return new FeedbackPresenter_Factory(contextProvider, feedbackFactoryProvider,
                resourcesProvider, navigatorProvider);
    }
}
