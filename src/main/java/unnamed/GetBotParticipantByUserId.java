package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\b\u0016\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ-\u0010\t\u001a\u0018\u0012\u0004\u0012\u00020\u000b\u0012\b\u0012\u00060\fj\u0002`\r\u0012\u0004\u0012\u00020\u000e0\n2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010H\u0096\u0002R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012"},
   d2 = {"Lcom/elrefen/messenger/participants/domain/usecase/GetBotParticipantByUserId;", "", "getAuthorMetadata", "Lcom/elrefen/chat/metadata/domain/GetAuthorMetadata;", "getPhotosSessionConfig", "Lcom/elrefen/messenger/config/usecase/GetPhotosSessionConfig;", "deferredFactory", "Lcom/elrefen/deferred/DeferredFactory;", "(Lcom/elrefen/chat/metadata/domain/GetAuthorMetadata;Lcom/elrefen/messenger/config/usecase/GetPhotosSessionConfig;Lcom/elrefen/deferred/DeferredFactory;)V", "invoke", "Lcom/elrefen/deferred/Promise;", "Lcom/elrefen/messenger/participants/domain/Participant;", "Ljava/lang/Exception;", "Lkotlin/Exception;", "Ljava/lang/Void;", "userIdOptional", "Lcom/annimon/stream/Optional;", "", "app_movistarARAllsdkRelease"}
)
public final class GetBotParticipantByUserId {
   private final GetAuthorMetadata authorMetadata;
   public final ServerConfigSource photosSessionConfig;
   private final DeferredFactory deferredFactory;

   public GetBotParticipantByUserId(GetAuthorMetadata getAuthorMetadata, ServerConfigSource getPhotosSessionConfig, DeferredFactory deferredFactory) {
      Intrinsics.checkParameterIsNotNull(getAuthorMetadata, "getAuthorMetadata");
      Intrinsics.checkParameterIsNotNull(getPhotosSessionConfig, "getPhotosSessionConfig");
      Intrinsics.checkParameterIsNotNull(deferredFactory, "deferredFactory");
      this.authorMetadata = getAuthorMetadata;
      this.photosSessionConfig = getPhotosSessionConfig;
      this.deferredFactory = deferredFactory;
   }

   public final Promise<ConversationParticipant, Exception, Void> invoke(Optional<String> userIdOptional) {
      Intrinsics.checkParameterIsNotNull(userIdOptional, "userIdOptional");
      final String userId = OptionalKt.toNullableValue(userIdOptional);
      Promise<ConversationParticipant, Exception, Void> result;
      if (userId == null) {
         Deferred deferred = this.deferredFactory.build().resolve(new BotParticipant(userId, null, null, null));
         Intrinsics.checkExpressionValueIsNotNull(deferred, "deferredFactory.build<Pa\u2026icipant(userId = userId))");
         result = (Promise) deferred;
      } else {
         @Metadata(
            mv = {1, 1, 13},
            d1 = {"\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004"},
            d2 = {"<anonymous>", "Lcom/elrefen/messenger/participants/domain/BotParticipant;", "it", "Lcom/elrefen/chat/metadata/domain/AuthorMetadata;", "invoke"}
         )
         final class BotParticipantMapper extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
               AuthorMetadata it = (AuthorMetadata) value;
               Intrinsics.checkParameterIsNotNull(it, "it");
               return BotParticipantFactory.createBotParticipant(userId, it, GetBotParticipantByUserId.this.photosSessionConfig);
            }

            public BotParticipantMapper() {
               super(1);
            }
         }
         result = DeferredBinder.bind(this.authorMetadata.invoke(userId), (ActionRunner.Mode2) ActionRunner.Mode2.Async.INSTANCE, (Function1) new BotParticipantMapper());
      }

      return result;
   }
}
