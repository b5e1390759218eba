/*
 * getInstance returns one shared factory, but each get call builds a fresh
 * DeferredDeepLinkingBusinessLogic, so results never share a deferred URI.
 */
package unnamed;

import dagger.internal.Factory;

public final class DeferredDeepLinkingBusinessLogicFactory implements Factory<DeferredDeepLinkingBusinessLogic> {
   private static final DeferredDeepLinkingBusinessLogicFactory instance = new DeferredDeepLinkingBusinessLogicFactory();

   @Override
   public final DeferredDeepLinkingBusinessLogic get() {
      return new DeferredDeepLinkingBusinessLogic();
   }

   public static DeferredDeepLinkingBusinessLogicFactory getInstance() {
      return instance;
   }
}
