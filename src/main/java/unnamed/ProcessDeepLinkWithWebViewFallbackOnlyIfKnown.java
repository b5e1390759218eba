package unnamed;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

/**
 * The deep-link processing that an Explore card's url goes through (ProcessAsDeeplinkAdapter): a link that a handler
 * takes opens its screen; a known link that needs an account while there is none opens in the app's web screen (and is
 * kept for after login); any other link is left to the caller (false).
 */
public final class ProcessDeepLinkWithWebViewFallbackOnlyIfKnown {
   final DeepLinkBusinessLogic deepLinkProcessor;
   private final DeferDeepLink deferDeepLink;
   private final OpenAsWebViewActionCommand openAsWebViewActionCommand;

   public ProcessDeepLinkWithWebViewFallbackOnlyIfKnown(DeepLinkBusinessLogic deepLinkProcessor, DeferDeepLink deferDeepLink,
         OpenAsWebViewActionCommand openAsWebViewActionCommand) {
      this.deepLinkProcessor = deepLinkProcessor;
      this.deferDeepLink = deferDeepLink;
      this.openAsWebViewActionCommand = openAsWebViewActionCommand;
   }

   /** The fallback of a known link: kept for after login, opened in the web screen meanwhile. */
   static final class KnownUriFallback implements Function1<Uri, Boolean> {
      private final ProcessDeepLinkWithWebViewFallbackOnlyIfKnown processDeepLink;

      KnownUriFallback(ProcessDeepLinkWithWebViewFallbackOnlyIfKnown processDeepLink) {
         this.processDeepLink = processDeepLink;
      }

      @Override
      public Boolean invoke(Uri receivedUri) {
         processDeepLink.deferDeepLink.defer(receivedUri);
         processDeepLink.openAsWebViewActionCommand.openUri(receivedUri.toString());
         return true;
      }
   }
}
