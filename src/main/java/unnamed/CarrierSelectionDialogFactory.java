/*
 * Injection factory for CarrierSelectionDialog. The constructor is private, so create is the only
 * entry point, and it just stores providers for the context, the feedback provider and the
 * dependency bundle; get resolves all three on each call and builds a new dialog around them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class CarrierSelectionDialogFactory
    implements Factory<CarrierSelectionDialog>
{
    private final Provider<Context> context;
    private final Provider<FeedbackProvider> feedbackProvider;
    private final Provider<CarrierSelectionDependencies> dependencies;

    private CarrierSelectionDialogFactory(
        final Provider<Context> context,
        final Provider<FeedbackProvider> feedbackProvider,
        final Provider<CarrierSelectionDependencies> dependencies
    )
    {
        this.context = context;
        this.feedbackProvider = feedbackProvider;
        this.dependencies = dependencies;
    }

    public static CarrierSelectionDialogFactory create(
        final Provider<Context> context,
        final Provider<FeedbackProvider> feedbackProvider,
        final Provider<CarrierSelectionDependencies> dependencies
    )
    {
        return new CarrierSelectionDialogFactory(
            context, feedbackProvider, dependencies);
    }

    @Override
    public final CarrierSelectionDialog get()
    {
        // Providers are asked in constructor order; an exception from any of them escapes get
        // before a dialog exists.
        return new CarrierSelectionDialog(
            this.context.get(),
            this.feedbackProvider.get(),
            this.dependencies.get()
        );
    }
}
