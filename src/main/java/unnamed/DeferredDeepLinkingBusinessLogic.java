package unnamed;

import android.net.Uri;


@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0004J\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00040\tR\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\n"},
   d2 = {"Lcom/elrefen/messenger/deeplinking/domain/DeferredDeepLinkingBusinessLogic;", "", "()V", "deferredDeepLinkUri", "Landroid/net/Uri;", "deferDeepLink", "", "uri", "getDeferredDeepLinkUri", "Lcom/annimon/stream/Optional;", "app_exampleARAllsdkRelease"}
)
public final class DeferredDeepLinkingBusinessLogic {
   public Uri deferredUri;

   public final void setDeferredUri(Uri uri) {
      this.deferredUri = uri;
   }
}
