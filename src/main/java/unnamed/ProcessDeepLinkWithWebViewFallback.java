package unnamed;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B'\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0011\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f"},
   d2 = {"Lcom/elrefen/messenger/deeplinking/domain/ProcessDeepLinkWithWebViewFallback;", "", "deepLinkBusinessLogic", "Lcom/elrefen/messenger/deeplinking/domain/DeepLinkBusinessLogic;", "hasLoggedAccount", "Lcom/elrefen/messenger/multiaccount/usecase/HasLoggedAccount;", "deferDeepLink", "Lcom/elrefen/messenger/deeplinking/domain/DeferDeepLink;", "openAsWebViewActionCommand", "Lcom/elrefen/messenger/deeplinking/ui/action/OpenAsWebViewActionCommand;", "(Lcom/elrefen/messenger/deeplinking/domain/DeepLinkBusinessLogic;Lcom/elrefen/messenger/multiaccount/usecase/HasLoggedAccount;Lcom/elrefen/messenger/deeplinking/domain/DeferDeepLink;Lcom/elrefen/messenger/deeplinking/ui/action/OpenAsWebViewActionCommand;)V", "invoke", "", "uri", "Landroid/net/Uri;", "app_exampleARAllsdkRelease"}
)
public final class ProcessDeepLinkWithWebViewFallback {
   private final DeepLinkBusinessLogic deepLinkBusinessLogic;
   public final ConnectedCheck hasLoggedAccount;
   public final DeferDeepLink deferDeepLink;
   public final OpenAsWebViewActionCommand openAsWebViewActionCommand;

   public ProcessDeepLinkWithWebViewFallback(DeepLinkBusinessLogic deepLinkBusinessLogic, ConnectedCheck hasLoggedAccount, DeferDeepLink deferDeepLink, OpenAsWebViewActionCommand openAsWebViewActionCommand) {
      this.deepLinkBusinessLogic = deepLinkBusinessLogic;
      this.hasLoggedAccount = hasLoggedAccount;
      this.deferDeepLink = deferDeepLink;
      this.openAsWebViewActionCommand = openAsWebViewActionCommand;
   }

   public final boolean process(Uri uri) {
      @Metadata(
         mv = {1, 1, 13},
         d1 = {"\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004"},
         d2 = {"<anonymous>", "", "receivedUri", "Landroid/net/Uri;", "invoke"}
      )
      final class WebViewFallbackAction extends Lambda implements Function1 {
         WebViewFallbackAction() {
            super(1);
         }

         public final boolean invoke(Uri receivedUri) {
            // Without a logged account the link is kept to be handled after login
            if (!ProcessDeepLinkWithWebViewFallback.this.hasLoggedAccount.get()) {
               ProcessDeepLinkWithWebViewFallback.this.deferDeepLink.defer(receivedUri);
            }

            OpenAsWebViewActionCommand command = ProcessDeepLinkWithWebViewFallback.this.openAsWebViewActionCommand;
            String uriString = receivedUri.toString();
            command.openUri(uriString);
            return true;
         }

         @Override
         public Object invoke(Object receivedUri) {
            return this.invoke((Uri)receivedUri);
         }
      }

      Function1 fallback = new WebViewFallbackAction();
      return this.deepLinkBusinessLogic.processDeepLink(uri, fallback, fallback);
   }
}
