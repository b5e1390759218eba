package unnamed;


import com.elrefen.messenger.shareinchat.location.domain.DisabledLocationException;
import com.elrefen.messenger.shareinchat.location.domain.LocationSecurityException;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0018\u0010\u0002\u001a\u0014 \u0005*\n\u0018\u00010\u0003j\u0004\u0018\u0001`\u00040\u0003j\u0002`\u0004H\n\u00a2\u0006\u0002\b\u0006"
   , d2 = {"<anonymous>", "", "it", "Ljava/lang/Exception;", "Lkotlin/Exception;", "kotlin.jvm.PlatformType", "onFail"}
)
public final class ShareLocationErrorCallback<F> implements CallbackFailure.FailListener {
   final ShareLocationViewModel viewModel;

   public ShareLocationErrorCallback(ShareLocationViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onFail(Object error) {
      Exception exception = (Exception)error;
      if(exception instanceof DisabledLocationException || exception instanceof LocationSecurityException) {
         ShareLocationViewModel.onLocationDisabled(this.viewModel);
      }

   }
}
