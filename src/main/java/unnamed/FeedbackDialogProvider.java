package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new InvoiceDownloadPermissionFeedback on each get from a
 * FeedbackProvider and a Context. Because the constructor is private, instances come only from
 * create.
 */
public final class FeedbackDialogProvider implements Factory<InvoiceDownloadPermissionFeedback> {

    private final Provider<Context> contextProvider;
    private final Provider<FeedbackProvider> feedbackProvider;
    private final Provider<Navigator> actionProvider;

    private FeedbackDialogProvider(Provider<Context> contextProvider,
            Provider<FeedbackProvider> feedbackProvider, Provider<Navigator> actionProvider) {
        this.contextProvider = contextProvider;
        this.feedbackProvider = feedbackProvider;
        this.actionProvider = actionProvider;
    }

    /**
     * Stores the three providers without resolving them; nothing is built until get runs.
     */
    public static FeedbackDialogProvider create(Provider<Context> contextProvider,
            Provider<FeedbackProvider> feedbackProvider, Provider<Navigator> actionProvider) {
        return new FeedbackDialogProvider(contextProvider, feedbackProvider, actionProvider);
    }

    @Override
    public final InvoiceDownloadPermissionFeedback get() {

        // The feedback, then the context (the activity that opens the settings page); the
        // navigator is not asked. Every call gets a new instance.
        return new InvoiceDownloadPermissionFeedback(feedbackProvider.get(), (Activity) contextProvider.get());
    }
}
