/*
 * Dagger factory that creates a GetSelectedMessagesActionsInteractor on each get from the current
 * ConfigRepository. The presenter later reads that interactor's config to decide whether to offer
 * delete and forward.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSelectedMessagesActionsInteractorProvider implements Factory<GetSelectedMessagesActionsInteractor> {
   private final Provider<ConfigRepository> configProvider;

   public GetSelectedMessagesActionsInteractorProvider(Provider<ConfigRepository> configProvider) {
      this.configProvider = configProvider;
   }

   @Override
   public final GetSelectedMessagesActionsInteractor get() {
      return new GetSelectedMessagesActionsInteractor(this.configProvider.get());
   }
}
