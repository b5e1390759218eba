package unnamed;


import kotlin.jvm.internal.Intrinsics;

import com.annimon.stream.Optional;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0017\u0010\u0007\u001a\u00020\b2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f"},
   d2 = {"Lcom/elrefen/messenger/participants/domain/usecase/GetBotParticipantByUserIdSync;", "", "getAuthorMetadataSync", "Lcom/elrefen/chat/metadata/domain/GetAuthorMetadataSync;", "getPhotosSessionConfig", "Lcom/elrefen/messenger/config/usecase/GetPhotosSessionConfig;", "(Lcom/elrefen/chat/metadata/domain/GetAuthorMetadataSync;Lcom/elrefen/messenger/config/usecase/GetPhotosSessionConfig;)V", "invoke", "Lcom/elrefen/messenger/participants/domain/BotParticipant;", "userIdOptional", "Lcom/annimon/stream/Optional;", "", "app_movistarARAllsdkRelease"}
)
public final class GetBotParticipantByUserIdSync {
   private final GetAuthorMetadataSync authorMetadataSync;
   private final ServerConfigSource photosSessionConfig;

   public GetBotParticipantByUserIdSync(GetAuthorMetadataSync getAuthorMetadataSync, ServerConfigSource getPhotosSessionConfig) {
      Intrinsics.checkParameterIsNotNull(getAuthorMetadataSync, "getAuthorMetadataSync");
      Intrinsics.checkParameterIsNotNull(getPhotosSessionConfig, "getPhotosSessionConfig");
      this.authorMetadataSync = getAuthorMetadataSync;
      this.photosSessionConfig = getPhotosSessionConfig;
   }

   public final BotParticipant invoke(Optional<String> userIdOptional) {
      Intrinsics.checkParameterIsNotNull(userIdOptional, "userIdOptional");
      String userId = OptionalKt.toNullableValue(userIdOptional);
      BotParticipant result;
      if (userId == null) {
         result = new BotParticipant(userId, null, null, null);
      } else {
         AuthorMetadata authorMetadata = this.authorMetadataSync.invoke(userId);
         if (authorMetadata == null) {
            result = new BotParticipant(userId, null, null, null);
         } else {
            result = BotParticipantFactory.createBotParticipant(userId, authorMetadata, this.photosSessionConfig);
         }
      }

      return result;
   }
}
