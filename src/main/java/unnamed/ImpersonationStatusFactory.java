/*
 * Dagger factory that exposes the ImpersonationStatusInteractor from its provider as the
 * ImpersonationStatus interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImpersonationStatusFactory implements Factory<ImpersonationStatus> {
   private final ImpersonationModule module;
   private final Provider<ImpersonationStatusInteractor> provider;

   private ImpersonationStatusFactory(ImpersonationModule module, Provider<ImpersonationStatusInteractor> provider) {
      this.module = module;
      this.provider = provider;
   }

   @Override
   public final ImpersonationStatus get() {
      // Throws with the message below if the provider yields null; otherwise the interactor is
      // only upcast, with no wrapping or caching.
      return (ImpersonationStatus)Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * The entry point for building the factory, as the constructor is private.
    */
   public static ImpersonationStatusFactory create(ImpersonationModule module, Provider<ImpersonationStatusInteractor> provider) {
      return new ImpersonationStatusFactory(module, provider);
   }
}
