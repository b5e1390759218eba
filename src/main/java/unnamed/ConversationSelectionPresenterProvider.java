/*
 * Dagger factory that builds a new ConversationSelectionPresenter on each get, passing it the
 * interactor that the injected provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationSelectionPresenterProvider implements Factory<ConversationSelectionPresenter> {
   private final Provider<GetSelectedMessagesActionsInteractor> interactorProvider;

   public ConversationSelectionPresenterProvider(Provider<GetSelectedMessagesActionsInteractor> interactorProvider) {
      this.interactorProvider = interactorProvider;
   }

   @Override
   public final ConversationSelectionPresenter get() {
      return new ConversationSelectionPresenter(this.interactorProvider.get());
   }
}
