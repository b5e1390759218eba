/*
 * Dagger factory that produces a fresh CallFeedbackHandler on every get. The activity, permission
 * checker, feedback provider and navigator are resolved from their providers at call time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.Activity;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class CallFeedbackHandlerFactory implements Factory<CallFeedbackHandler> {
    private final Provider<Activity> activityProvider;
    private final Provider<PermissionRequest> permissionsProvider;
    private final Provider<FeedbackProvider> feedbackProviderProvider;
    private final Provider<CallsNavigator> navigatorProvider;

    private CallFeedbackHandlerFactory(Provider<Activity> provider, Provider<PermissionRequest> provider2, Provider<FeedbackProvider> provider3, Provider<CallsNavigator> provider4) {
        this.activityProvider = provider;
        this.permissionsProvider = provider2;
        this.feedbackProviderProvider = provider3;
        this.navigatorProvider = provider4;
    }

    public static CallFeedbackHandlerFactory create(Provider<Activity> provider, Provider<PermissionRequest> provider2, Provider<FeedbackProvider> provider3, Provider<CallsNavigator> provider4) {
        return new CallFeedbackHandlerFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final CallFeedbackHandler get() {
        // Nothing is cached here. Two calls to get give two handlers, each built from whatever the
        // providers return at that moment.
        Activity activity = this.activityProvider.get();
        return new CallFeedbackHandler(activity, this.permissionsProvider.get(), this.feedbackProviderProvider.get(), this.navigatorProvider.get());
    }
}
