/*
 * Dagger factory that creates ShowCallPermissionFeedbackAdapter instances from providers of a
 * Context, a FeedbackProvider and a CallsNavigator; construction goes through create() because the
 * constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class ShowCallPermissionFeedbackAdapterFactory implements Factory<ShowCallPermissionFeedbackAdapter> {
    private final Provider<Context> context;
    private final Provider<FeedbackProvider> feedbackProvider;
    private final Provider<CallsNavigator> startSettingsAction;

    private ShowCallPermissionFeedbackAdapterFactory(Provider<Context> provider, Provider<FeedbackProvider> provider2, Provider<CallsNavigator> provider3) {
        this.context = provider;
        this.feedbackProvider = provider2;
        this.startSettingsAction = provider3;
    }

    public static ShowCallPermissionFeedbackAdapterFactory create(Provider<Context> provider, Provider<FeedbackProvider> provider2, Provider<CallsNavigator> provider3) {
        return new ShowCallPermissionFeedbackAdapterFactory(provider, provider2, provider3);
    }

    @Override
    public final ShowCallPermissionFeedbackAdapter get() {
        // Every get() makes a new adapter, asking each provider once in constructor order, so
        // whether the context or navigator is shared depends only on the providers passed in.
        return new ShowCallPermissionFeedbackAdapter(this.context.get(), this.feedbackProvider.get(), this.startSettingsAction.get());
    }
}
