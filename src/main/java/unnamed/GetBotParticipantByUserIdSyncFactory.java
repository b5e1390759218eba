/*
 * Supplies GetBotParticipantByUserIdSync instances for injection from two providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetBotParticipantByUserIdSyncFactory implements Factory<GetBotParticipantByUserIdSync> {
   private final Provider<GetAuthorMetadataSync> authorMetadataSyncProvider;
   /**
    * Feeds the config source that is passed to BotParticipantFactory when author metadata is
    * found.
    */
   private final Provider<ServerConfigSource> photosSessionConfigProvider;

   /**
    * Private; create is the only way to build one.
    */
   private GetBotParticipantByUserIdSyncFactory(Provider<GetAuthorMetadataSync> authorMetadataSyncProvider, Provider<ServerConfigSource> photosSessionConfigProvider) {
      this.authorMetadataSyncProvider = authorMetadataSyncProvider;
      this.photosSessionConfigProvider = photosSessionConfigProvider;
   }

   public static GetBotParticipantByUserIdSyncFactory create(Provider<GetAuthorMetadataSync> authorMetadataSyncProvider, Provider<ServerConfigSource> photosSessionConfigProvider) {
      return new GetBotParticipantByUserIdSyncFactory(authorMetadataSyncProvider, photosSessionConfigProvider);
   }

   /**
    * Makes a new instance on each call, reading both providers at that moment; the constructor
    * rejects either dependency being null.
    */
   @Override
   public final GetBotParticipantByUserIdSync get() {
      return new GetBotParticipantByUserIdSync(this.authorMetadataSyncProvider.get(), this.photosSessionConfigProvider.get());
   }
}
