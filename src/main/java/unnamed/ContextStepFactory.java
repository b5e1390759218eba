/*
 * Dagger factory that builds a CreateTicketFlowAnimator from the Context supplied by the injected
 * provider.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextStepFactory implements Factory<CreateTicketFlowAnimator> {
   private final Provider<Context> contextProvider;

   @Override
   public final CreateTicketFlowAnimator get() {
      Provider<Context> provider = this.contextProvider;
      // The provider is queried on each get, so every animator gets the Context current at that
      // call.
      return new CreateTicketFlowAnimator(provider.get());
   }

   private ContextStepFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   /**
    * The constructor is private, so instances come only through this method.
    */
   public static ContextStepFactory create(Provider<Context> contextProvider) {
      return new ContextStepFactory(contextProvider);
   }
}
