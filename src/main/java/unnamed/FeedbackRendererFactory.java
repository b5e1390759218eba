/*
 * Dependency-injection factory for FeedbackRenderer. Each get call resolves the feedback and
 * resource providers anew and passes their results to a new renderer, so the factory itself keeps
 * no renderer between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class FeedbackRendererFactory implements Factory<FeedbackRenderer> {

    private final Provider<FeedbackProvider> feedbackProvider;

    private final Provider<ResourceWrapper> resourceProvider;

    public FeedbackRendererFactory(Provider<FeedbackProvider> feedbackProvider, Provider<ResourceWrapper> resourceProvider) {
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final FeedbackRenderer get() {
        Provider<FeedbackProvider> feedbackProvider = this.feedbackProvider;
        Provider<ResourceWrapper> resourceProvider = this.resourceProvider;
        return new FeedbackRenderer(feedbackProvider.get(), resourceProvider.get());
    }
}
