/*
 * Creates a new DeferDeepLink on each get call, handing it the DeferredDeepLinkingBusinessLogic
 * obtained from the stored provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeferDeepLinkFactory implements Factory<DeferDeepLink> {
   private final Provider<DeferredDeepLinkingBusinessLogic> businessLogicProvider;

   public DeferDeepLinkFactory(Provider<DeferredDeepLinkingBusinessLogic> businessLogicProvider) {
      this.businessLogicProvider = businessLogicProvider;
   }

   @Override
   public final DeferDeepLink get() {
      return new DeferDeepLink(this.businessLogicProvider.get());
   }
}
