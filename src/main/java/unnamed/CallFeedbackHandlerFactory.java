package unnamed;

import android.app.Activity;

import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Creates a CallFeedbackHandler from four sources. The constructor is private, so create() is the
 * only way to build this factory.
 */
public final class CallFeedbackHandlerFactory implements DependencyFactory<CallFeedbackHandler> {
    private final DependencySource<Activity> activityProvider;
    private final DependencySource<PermissionRequest> permissionsProvider;
    private final DependencySource<FeedbackProvider> feedbackProviderProvider;
    private final DependencySource<CallsNavigator> navigatorProvider;

    private CallFeedbackHandlerFactory(DependencySource<Activity> provider, DependencySource<PermissionRequest> provider2, DependencySource<FeedbackProvider> provider3, DependencySource<CallsNavigator> provider4) {
        this.activityProvider = provider;
        this.permissionsProvider = provider2;
        this.feedbackProviderProvider = provider3;
        this.navigatorProvider = provider4;
    }

    public static CallFeedbackHandlerFactory create(DependencySource<Activity> provider, DependencySource<PermissionRequest> provider2, DependencySource<FeedbackProvider> provider3, DependencySource<CallsNavigator> provider4) {
        return new CallFeedbackHandlerFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final CallFeedbackHandler get() {
        // The activity is read first, then the other sources in constructor order. Each call
        // returns a new handler.
        Activity activity = this.activityProvider.get();
        return new CallFeedbackHandler(activity, this.permissionsProvider.get(), this.feedbackProviderProvider.get(), this.navigatorProvider.get());
    }
}
