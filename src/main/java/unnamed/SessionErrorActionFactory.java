/*
 * Dagger factory for SessionErrorAction. Each get builds a new action from fresh provider lookups
 * of the poster, the feedback provider and the resource wrapper.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class SessionErrorActionFactory implements Factory<SessionErrorAction> {
    private final Provider<MainThreadPoster> executorProvider;
    private final Provider<FeedbackProvider> feedbackProvider;
    private final Provider<ResourceWrapper> resourcesProvider;

    private SessionErrorActionFactory(Provider<MainThreadPoster> provider, Provider<FeedbackProvider> provider2, Provider<ResourceWrapper> provider3) {
        this.executorProvider = provider;
        this.feedbackProvider = provider2;
        this.resourcesProvider = provider3;
    }

    /**
     * The only way to obtain the factory, because the constructor is private. It just stores the
     * three providers.
     */
    public static SessionErrorActionFactory create(Provider<MainThreadPoster> provider, Provider<FeedbackProvider> provider2, Provider<ResourceWrapper> provider3) {
        SessionErrorActionFactory sessionErrorActionFactory = new SessionErrorActionFactory(provider, provider2, provider3);
        return sessionErrorActionFactory;
    }

    @Override
    public final SessionErrorAction get() {
        // The providers are read on every call, not at construction, so each action gets whatever
        // they return at that time.
        return new SessionErrorAction(this.executorProvider.get(), this.feedbackProvider.get(), this.resourcesProvider.get());
    }
}
