package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0010\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ#\u0010\t\u001a\u0014\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\r0\n2\u0006\u0010\u000e\u001a\u00020\u000fH\u0096\u0002R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010",
   d2 = {"Lcom/elrefen/messenger/albums/interactor/GetAlbumId;", "", "groupAlbumRepository", "Lcom/elrefen/messenger/conversations/groupchat/profile/photos/repository/GroupAlbumRepository;", "jobDispatcher", "Lcom/elrefen/commons/concurrent/JobDispatcher;", "deferredFactory", "Lcom/elrefen/deferred/DeferredFactory;", "(Lcom/elrefen/messenger/conversations/groupchat/profile/photos/repository/GroupAlbumRepository;Lcom/elrefen/commons/concurrent/JobDispatcher;Lcom/elrefen/deferred/DeferredFactory;)V", "invoke", "Lcom/elrefen/deferred/Promise;", "", "", "Ljava/lang/Void;", "conversationId", "Lcom/elrefen/chat/conversation/ConversationId;", "app_exampleAllsdkRelease"}
)
public final class GetAlbumId {
   final GroupPhotosRepository groupAlbumRepository;
   public final JobDispatcher jobDispatcher;
   public final DeferredFactory deferredFactory;

   public GetAlbumId(GroupPhotosRepository groupAlbumRepository, JobDispatcher jobDispatcher, DeferredFactory deferredFactory) {
      Intrinsics.checkParameterIsNotNull(groupAlbumRepository, "groupAlbumRepository");
      Intrinsics.checkParameterIsNotNull(jobDispatcher, "jobDispatcher");
      Intrinsics.checkParameterIsNotNull(deferredFactory, "deferredFactory");
      this.groupAlbumRepository = groupAlbumRepository;
      this.jobDispatcher = jobDispatcher;
      this.deferredFactory = deferredFactory;
   }
}
