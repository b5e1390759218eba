/*
 * Dagger factory that holds four providers and calls each once per get() to assemble a
 * ProfileFeedbackPresenter, so whether the parts are shared between presenters depends only on
 * what each provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Builds a new ProfileFeedbackPresenter on every get() call.
 */
public final class ProfileFeedbackPresenterFactory implements Factory<ProfileFeedbackPresenter> {

  private final Provider<ResourceWrapper> sessionProvider;
  private final Provider<DeferredFactory> deferredProviderProvider;
  private final Provider<FeedbackFactory> feedbackFactoryProvider;
  private final Provider<FeedbackProvider> feedbackProviderProvider;

  public ProfileFeedbackPresenterFactory(Provider<ResourceWrapper> sessionProvider,
                                  Provider<DeferredFactory> deferredProviderProvider,
                                  Provider<FeedbackFactory> feedbackFactoryProvider,
                                  Provider<FeedbackProvider> feedbackProviderProvider) {
    super();
    this.sessionProvider = sessionProvider;
    this.deferredProviderProvider = deferredProviderProvider;
    this.feedbackFactoryProvider = feedbackFactoryProvider;
    this.feedbackProviderProvider = feedbackProviderProvider;
  }

  @Override
  public final ProfileFeedbackPresenter get() {
    // Arguments follow the constructor's order: session, deferred factory, feedback factory,
    // feedback provider; the four types differ, so a swapped pair would not compile.
    return new ProfileFeedbackPresenter(sessionProvider.get(),
      deferredProviderProvider.get(),
      feedbackFactoryProvider.get(),
      feedbackProviderProvider.get());
  }
}
