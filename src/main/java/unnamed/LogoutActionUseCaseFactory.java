/*
 * Dagger factory that exposes a LogoutAction as a LogoutActionUseCase: get takes the action from
 * the provider, rejects null and casts it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LogoutActionUseCaseFactory implements Factory<LogoutActionUseCase>
{
   private final LogoutActionModule  module;
   private final Provider<LogoutAction> provider;

   /**
    * Instances are made through the static create method; the constructor is private.
    */
   private LogoutActionUseCaseFactory(LogoutActionModule module, Provider<LogoutAction> logoutActionProvider)
   {
      this.module = module;
      this.provider = logoutActionProvider;
   }

   public static LogoutActionUseCaseFactory create(LogoutActionModule module, Provider<LogoutAction> logoutActionProvider)
   {
      return new LogoutActionUseCaseFactory(module, logoutActionProvider);
   }

   @Override
   public final LogoutActionUseCase get()
   {
      // A null from the provider throws with the given message, and a value that is not a
      // LogoutActionUseCase fails the cast.
      return (LogoutActionUseCase) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
