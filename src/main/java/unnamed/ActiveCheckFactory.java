/*
 * Dagger factory that supplies ActiveCheck by taking the HasPendingLogoutProvider from its
 * provider and null-checking it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActiveCheckFactory implements Factory<ActiveCheck>
{
   private Provider<HasPendingLogoutProvider> provider;


   public ActiveCheckFactory(Provider<HasPendingLogoutProvider> provider)
   {
      this.provider = provider;
   }


   /**
    * When the provider yields null this throws a NullPointerException with the given message
    * instead of passing null on.
    */
   public static ActiveCheck checkedValue(final HasPendingLogoutProvider hasPendingLogoutProvider)
   {
      return Preconditions.checkNotNull(hasPendingLogoutProvider, "Cannot return null from a non-@Nullable @Provides method");
   }


   @Override
   public final ActiveCheck get()
   {
      return checkedValue(provider.get());
   }
}
