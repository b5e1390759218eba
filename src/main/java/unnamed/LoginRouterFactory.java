package unnamed;

import android.content.Context;

import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Builds a new LoginRouter on every get(), reading each dependency from its provider at that
 * moment.
 */
public final class LoginRouterFactory implements mdq<LoginRouter> {
    private final mlg<Context> contextProvider;
    private final mlg<LoginConfig> loginConfigProvider;
    private final mlg<FeedbackProvider> feedbackProviderProvider;
    private final mlg<SessionStore> sessionStoreProvider;
    private final mlg<StartMigrateLegacyCredentials> accountStoreProvider;
    private final mlg<SubscribeToNonAuthenticatedPush> analyticsTrackerProvider;

    private LoginRouterFactory(mlg<Context> contextProvider, mlg<LoginConfig> loginConfigProvider, mlg<FeedbackProvider> feedbackProvider, mlg<SessionStore> sessionStore, mlg<StartMigrateLegacyCredentials> accountStore, mlg<SubscribeToNonAuthenticatedPush> tracker) {

        this.contextProvider = contextProvider;
        this.loginConfigProvider = loginConfigProvider;
        this.feedbackProviderProvider = feedbackProvider;
        this.sessionStoreProvider = sessionStore;
        this.accountStoreProvider = accountStore;
        this.analyticsTrackerProvider = tracker;
    }

    /**
     * This is the only way to obtain an instance, since the constructor is private.
     */
    public static LoginRouterFactory create(mlg<Context> contextProvider, mlg<LoginConfig> loginConfigProvider, mlg<FeedbackProvider> feedbackProvider, mlg<SessionStore> sessionStore, mlg<StartMigrateLegacyCredentials> accountStore, mlg<SubscribeToNonAuthenticatedPush> tracker) {
        return new LoginRouterFactory(contextProvider, loginConfigProvider, feedbackProvider, sessionStore, accountStore, tracker);
    }

    @Override
    public final LoginRouter get() {
        return new LoginRouter(
                contextProvider.get(),
                loginConfigProvider.get(),
                feedbackProviderProvider.get(),
                sessionStoreProvider.get(),
                accountStoreProvider.get(),
                analyticsTrackerProvider.get());
    }
}
