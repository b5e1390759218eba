/*
 * Supplies DeepLinkBusinessLogic instances through Dagger's Factory interface. The static create
 * method stores seven providers, and each get call pulls one value from every provider and passes
 * them to the DeepLinkBusinessLogic constructor. Nothing is cached here, so every get call builds
 * a new DeepLinkBusinessLogic; whether its dependencies are shared between calls depends on the
 * providers passed in.
 */
package unnamed;

import dagger.internal.Factory;

import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler;

import java.util.List;

import javax.inject.Provider;

public final class DeepLinkBusinessLogicFactory implements Factory<DeepLinkBusinessLogic> {
   private final Provider<List<DeepLinkHandler>> handlers;
   private final Provider<ConnectedCheck> hasLoggedAccount;
   private final Provider<DeepLinkValidator> fallbackHandler;
   private final Provider<NoFallbackDeepLinkHandler> noFallbackHandler;
   private final Provider<DeferDeepLink> deferDeepLink;
   private final Provider<ContextDeepLinkHandler> openWebViewCommand;
   private final Provider<AnalyticsTrackerBoundProductF> navigator;

   /**
    * Private, so create is the only way to build the factory; the providers are stored as given
    * and none is called until get.
    */
   private DeepLinkBusinessLogicFactory(Provider<List<DeepLinkHandler>> handlers, Provider<ConnectedCheck> hasLoggedAccount, Provider<DeepLinkValidator> fallbackHandler, Provider<NoFallbackDeepLinkHandler> noFallbackHandler, Provider<DeferDeepLink> deferDeepLink, Provider<ContextDeepLinkHandler> openWebViewCommand, Provider<AnalyticsTrackerBoundProductF> navigator) {
      this.handlers = handlers;
      this.hasLoggedAccount = hasLoggedAccount;
      this.fallbackHandler = fallbackHandler;
      this.noFallbackHandler = noFallbackHandler;
      this.deferDeepLink = deferDeepLink;
      this.openWebViewCommand = openWebViewCommand;
      this.navigator = navigator;
   }

   @Override
   public final DeepLinkBusinessLogic get() {
      // Provider values are read in field order and passed by position, so this order has to
      // follow the DeepLinkBusinessLogic constructor's parameter order.
      return new DeepLinkBusinessLogic(this.handlers.get(), this.hasLoggedAccount.get(), this.fallbackHandler.get(), this.noFallbackHandler.get(), this.deferDeepLink.get(), this.openWebViewCommand.get(), this.navigator.get());
   }

   public static DeepLinkBusinessLogicFactory create(Provider<List<DeepLinkHandler>> handlers, Provider<ConnectedCheck> hasLoggedAccount, Provider<DeepLinkValidator> fallbackHandler, Provider<NoFallbackDeepLinkHandler> noFallbackHandler, Provider<DeferDeepLink> deferDeepLink, Provider<ContextDeepLinkHandler> openWebViewCommand, Provider<AnalyticsTrackerBoundProductF> navigator) {
      return new DeepLinkBusinessLogicFactory(handlers, hasLoggedAccount, fallbackHandler, noFallbackHandler, deferDeepLink, openWebViewCommand, navigator);
   }
}
