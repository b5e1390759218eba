package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.groupchat.profile.photos.model.GroupPhotosNotAvailableException;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002",
   d2 = {"<anonymous>", "", "run"}
)
public final class AlbumIdLookupTask implements Runnable {
   final GetAlbumId interactor;
   final ConversationId conversationId;
   final Deferred deferred;

   @Override
   public final void run() {
      try {
         String albumId = this.interactor.groupAlbumRepository.getAlbumId(this.conversationId);
         this.deferred.resolve(albumId);
      } catch (GroupPhotosNotAvailableException e) {
         this.deferred.reject(new GroupPhotosNotAvailableException());
      }

   }

   public AlbumIdLookupTask(GetAlbumId interactor, ConversationId conversationId, Deferred deferred) {
      this.interactor = interactor;
      this.conversationId = conversationId;
      this.deferred = deferred;
   }
}
