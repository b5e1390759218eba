package unnamed;

import android.net.Uri;

import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches a deep link to the first handler that intercepts its path, once the login state the
 * handler requires holds. A link from a host that is not valid, or that no handler intercepts, goes
 * to the unknown-link fallback; a link that needs a logged account while there is none goes to the
 * not-authenticated fallback.
 */
public final class DeepLinkBusinessLogic {
   private final List<DeepLinkHandler> handlers;
   private final ConnectedCheck hasLoggedAccount;
   private final DeepLinkValidator deepLinkValidator;
   private final NoFallbackDeepLinkHandler noFallbackHandler;
   private final DeferDeepLink deferDeepLink;
   private final ContextDeepLinkHandler openWebViewCommand;
   private final AnalyticsTrackerBoundProductF navigator;

   public DeepLinkBusinessLogic(List<DeepLinkHandler> handlers, ConnectedCheck hasLoggedAccount, DeepLinkValidator deepLinkValidator, NoFallbackDeepLinkHandler noFallbackHandler, DeferDeepLink deferDeepLink, ContextDeepLinkHandler openWebViewCommand, AnalyticsTrackerBoundProductF navigator) {
      this.handlers = handlers;
      this.hasLoggedAccount = hasLoggedAccount;
      this.deepLinkValidator = deepLinkValidator;
      this.noFallbackHandler = noFallbackHandler;
      this.deferDeepLink = deferDeepLink;
      this.openWebViewCommand = openWebViewCommand;
      this.navigator = navigator;
   }

   /**
    * Kotlin's default-argument form: bit 2 of mask takes the default unknown-link fallback (refuse),
    * bit 4 the default not-authenticated fallback (keep the link for after login and refuse).
    */
   public static boolean processDeepLink(DeepLinkBusinessLogic logic, Uri uri, Function1<Uri, Boolean> onUnknownLink, Function1<Uri, Boolean> onNotAuthenticated, int mask) {
      if ((mask & 2) != 0) {
         onUnknownLink = receivedUri -> false;
      }
      if ((mask & 4) != 0) {
         onNotAuthenticated = receivedUri -> {
            logic.deferDeepLink.defer(receivedUri);
            return false;
         };
      }
      return logic.processDeepLink(uri, onUnknownLink, onNotAuthenticated);
   }

   public final boolean processDeepLink(Uri uri, Function1<Uri, Boolean> onUnknownLink, Function1<Uri, Boolean> onNotAuthenticated) {
      if (!this.deepLinkValidator.isValid(uri.getHost())) {
         return onUnknownLink.invoke(uri);
      }
      String path = uri.getPath() == null ? "" : uri.getPath();
      for (DeepLinkHandler handler : this.handlers) {
         if (!handler.interceptsPath(path)) {
            continue;
         }
         switch (DeepLinkRequirementSwitchMap.$SwitchMap$com$elrefen$messenger$deeplinking$ui$DeepLinkAuthenticationRequirement[handler.authenticationRequirement().ordinal()]) {
            case 1:
               if (!this.hasLoggedAccount.get()) {
                  return onNotAuthenticated.invoke(uri);
               }
               break;
            case 2:
               if (this.hasLoggedAccount.get()) {
                  return false;
               }
               break;
            default:
               break;
         }
         handler.execute(uri);
         return true;
      }
      return onUnknownLink.invoke(uri);
   }
}
