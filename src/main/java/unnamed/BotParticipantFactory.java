package unnamed;


import com.annimon.stream.function.Function;
import kotlin.jvm.internal.Intrinsics;

import com.annimon.stream.Optional;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0\u001a\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\"\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H\u0002\u00a8\u0006\b"},
   d2 = {"createBotParticipant", "Lcom/elrefen/messenger/participants/domain/BotParticipant;", "userId", "", "authorMetadata", "Lcom/elrefen/chat/metadata/domain/AuthorMetadata;", "getPhotosSessionConfig", "Lcom/elrefen/messenger/config/usecase/GetPhotosSessionConfig;", "app_movistarARAllsdkRelease"}
)
public final class BotParticipantFactory {
   public static final BotParticipant createBotParticipant(String userId, final AuthorMetadata authorMetadata, ServerConfigSource getPhotosSessionConfig) {
      String name = authorMetadata.name;
      String avatarKey = authorMetadata.avatarKey;
      ViewState photosSessionConfig = getPhotosSessionConfig.getViewState();
      Intrinsics.checkExpressionValueIsNotNull(photosSessionConfig, "getPhotosSessionConfig.executeSync()");
      Optional photoUrl = photosSessionConfig.getFooter().map((Function) (new Function() {
         @Override
         public final Object apply(Object footer) {
            return (String) footer + authorMetadata.avatarKey;
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(photoUrl, "getPhotosSessionConfig.e\u2026data.avatarKey)\n        }");
      String footer = (String) OptionalKt.toNullableValue(photoUrl);
      return new BotParticipant(userId, name, avatarKey, footer);
   }
}
