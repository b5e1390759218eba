/*
 * Dagger factory for LoginRouter. Instances come only from create, which stores six providers, and
 * each get() resolves all six and builds a new router.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class LoginRouterFactory implements Factory<LoginRouter> {
    private final Provider<Context> contextProvider;
    private final Provider<LoginConfig> loginConfigProvider;
    private final Provider<FeedbackProvider> feedbackProviderProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<StartMigrateLegacyCredentials> accountStoreProvider;
    private final Provider<SubscribeToNonAuthenticatedPush> analyticsTrackerProvider;

    /**
     * Private, so create is the only way to obtain a factory.
     */
    private LoginRouterFactory(Provider<Context> contextProvider, Provider<LoginConfig> loginConfigProvider, Provider<FeedbackProvider> feedbackProvider, Provider<SessionStore> sessionStore, Provider<StartMigrateLegacyCredentials> accountStore, Provider<SubscribeToNonAuthenticatedPush> tracker) {

        this.contextProvider = contextProvider;
        this.loginConfigProvider = loginConfigProvider;
        this.feedbackProviderProvider = feedbackProvider;
        this.sessionStoreProvider = sessionStore;
        this.accountStoreProvider = accountStore;
        this.analyticsTrackerProvider = tracker;
    }

    /**
     * Resolves nothing; the providers are only stored until get() runs.
     */
    public static LoginRouterFactory create(Provider<Context> contextProvider, Provider<LoginConfig> loginConfigProvider, Provider<FeedbackProvider> feedbackProvider, Provider<SessionStore> sessionStore, Provider<StartMigrateLegacyCredentials> accountStore, Provider<SubscribeToNonAuthenticatedPush> tracker) {
        return new LoginRouterFactory(contextProvider, loginConfigProvider, feedbackProvider, sessionStore, accountStore, tracker);
    }

    @Override
    public final LoginRouter get() {
        // Each call resolves every provider again, so whether routers share a dependency depends
        // on how each provider is scoped.
        return new LoginRouter(
                contextProvider.get(),
                loginConfigProvider.get(),
                feedbackProviderProvider.get(),
                sessionStoreProvider.get(),
                accountStoreProvider.get(),
                analyticsTrackerProvider.get());
    }
}
