/*
 * Dagger factory that builds an ImpersonationStatusInteractor around the ActiveAccountManager its
 * provider supplies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImpersonationStatusInteractorFactory implements Factory<ImpersonationStatusInteractor> {
   private final Provider<ActiveAccountManager> repositoryProvider;

   private ImpersonationStatusInteractorFactory(Provider<ActiveAccountManager> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public final ImpersonationStatusInteractor get() {
      Provider<ActiveAccountManager> repositoryProvider = this.repositoryProvider;
      // Builds a new interactor on every call; the interactor's constructor rejects a null
      // manager.
      return new ImpersonationStatusInteractor(repositoryProvider.get());
   }

   /**
    * The only way to build the factory, since its constructor is private.
    */
   public static ImpersonationStatusInteractorFactory create(Provider<ActiveAccountManager> repositoryProvider) {
      return new ImpersonationStatusInteractorFactory(repositoryProvider);
   }
}
