/*
 * Dagger factory that builds a new MessageActionsPresenter on every get(), pulling a
 * FeedbackProvider from the injected provider each time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class MessageActionsPresenterFactory implements Factory<MessageActionsPresenter> {

  private final Provider<FeedbackProvider> feedbackProviderProvider;

  public MessageActionsPresenterFactory(Provider<FeedbackProvider> feedbackProviderProvider) {
    this.feedbackProviderProvider = feedbackProviderProvider;
  }

  @Override
  public MessageActionsPresenter get() {
    // No presenter instance is cached here.
    return new MessageActionsPresenter(feedbackProviderProvider.get());
  }
}
