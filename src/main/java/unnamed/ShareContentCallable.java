package unnamed;

import com.elrefen.messenger.shareinchat.forwardmessage.model.SharedContent;

import java.io.IOException;
import java.util.concurrent.Callable;


@Metadata(mv = {1, 1, 13}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
    "Lcom/elrefen/messenger/shareinchat/forwardmessage/model/SharedContent;", "call"})
final class ShareContentCallable<V> implements Callable {
   final ForwardMessagePresenter presenter;
   final SharedContent sharedContent;

   ShareContentCallable(ForwardMessagePresenter presenter, SharedContent sharedContent) {
      this.presenter = presenter;
      this.sharedContent = sharedContent;
   }

   @Override
   public final SharedContent call() throws IOException {
      return ForwardMessagePresenter.mapImageToSafePath(presenter, sharedContent);
   }
}
