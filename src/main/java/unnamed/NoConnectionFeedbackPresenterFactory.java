/*
 * Dagger factory for NoConnectionFeedbackPresenter, obtained only through create and built from a
 * feedback provider and a context provider.
 */
package unnamed;

import android.content.Context;

import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoConnectionFeedbackPresenterFactory implements Factory<NoConnectionFeedbackPresenter> {
    private final Provider<FeedbackProvider> feedbackProvider;
    private final Provider<Context> context;
    
    @Override
    public final NoConnectionFeedbackPresenter get() {
        // Builds a new presenter on each call, so its alreadyShown flag and toast are not shared
        // with presenters from other calls.
        NoConnectionFeedbackPresenter noConnectionFeedbackPresenter = new NoConnectionFeedbackPresenter(this.feedbackProvider.get(), this.context.get());
        return noConnectionFeedbackPresenter;
    }
    
    public static NoConnectionFeedbackPresenterFactory create(Provider<FeedbackProvider> provider, Provider<Context> provider2) {
        // The constructor is private, so create is the only way to obtain this factory.
        NoConnectionFeedbackPresenterFactory noConnectionFeedbackPresenterFactory = new NoConnectionFeedbackPresenterFactory(provider, provider2);
        return noConnectionFeedbackPresenterFactory;
    }
    
    private NoConnectionFeedbackPresenterFactory(Provider<FeedbackProvider> provider, Provider<Context> provider2) {
        super();
        this.feedbackProvider = provider;
        this.context = provider2;
    }
}
