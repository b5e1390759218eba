/*
 * Dagger factory that hands out the NeoSessionAuthorizationSource from its provider, typed as the
 * SessionAuthorizationSource interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionAuthorizationSourceFactory implements Factory<SessionAuthorizationSource> {
   private final ImpersonationModule module;
   private final Provider<NeoSessionAuthorizationSource> provider;

   private SessionAuthorizationSourceFactory(ImpersonationModule module, Provider<NeoSessionAuthorizationSource> provider) {
      this.module = module;
      this.provider = provider;
   }

   @Override
   public final SessionAuthorizationSource get() {
      // A null from the provider throws with the message below; a non-null source is returned
      // unchanged, only upcast.
      return (SessionAuthorizationSource)Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * The entry point, since the constructor is private.
    */
   public static SessionAuthorizationSourceFactory create(ImpersonationModule module, Provider<NeoSessionAuthorizationSource> provider) {
      return new SessionAuthorizationSourceFactory(module, provider);
   }
}
