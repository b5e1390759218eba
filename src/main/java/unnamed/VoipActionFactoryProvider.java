/*
 * Dagger factory for VoipActionFactory, with a public constructor. Each get resolves the context
 * and Observers providers and returns a new factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class VoipActionFactoryProvider implements Factory<VoipActionFactory> {
   private final Provider<Context> contextProvider;
   private final Provider<Observers> callFilterProvider;


   public VoipActionFactoryProvider(Provider<Context> contextProvider, Provider<Observers> callFilterProvider) {
      this.contextProvider = contextProvider;
      this.callFilterProvider = callFilterProvider;
   }

   @Override
   public final VoipActionFactory get() {
      Provider<Context> contextProvider = this.contextProvider;
      Provider<Observers> callFilterProvider = this.callFilterProvider;
      // Observers is resolved once per factory, but its filterId field is read again on every
      // create call.
      return new VoipActionFactory(contextProvider.get(), callFilterProvider.get());
   }
}
