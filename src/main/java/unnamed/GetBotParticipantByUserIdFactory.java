/*
 * Builds GetBotParticipantByUserId instances for injection, pulling its three dependencies from
 * providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetBotParticipantByUserIdFactory implements Factory<GetBotParticipantByUserId> {
   private final Provider<GetAuthorMetadata> authorMetadataProvider;
   /**
    * Supplies the config whose footer BotParticipantFactory puts in front of the bot avatar key.
    */
   private final Provider<ServerConfigSource> photosSessionConfigProvider;
   private final Provider<DeferredFactory> deferredFactoryProvider;

   /**
    * Private, so instances come only from create.
    */
   private GetBotParticipantByUserIdFactory(Provider<GetAuthorMetadata> authorMetadataProvider, Provider<ServerConfigSource> photosSessionConfigProvider, Provider<DeferredFactory> deferredFactoryProvider) {
      this.authorMetadataProvider = authorMetadataProvider;
      this.photosSessionConfigProvider = photosSessionConfigProvider;
      this.deferredFactoryProvider = deferredFactoryProvider;
   }

   public static GetBotParticipantByUserIdFactory create(Provider<GetAuthorMetadata> authorMetadataProvider, Provider<ServerConfigSource> photosSessionConfigProvider, Provider<DeferredFactory> deferredFactoryProvider) {
      return new GetBotParticipantByUserIdFactory(authorMetadataProvider, photosSessionConfigProvider, deferredFactoryProvider);
   }

   /**
    * Creates a new GetBotParticipantByUserId on each call, reading each provider at that moment in
    * constructor order; that constructor rejects null dependencies through its Intrinsics checks.
    */
   @Override
   public final GetBotParticipantByUserId get() {
      return new GetBotParticipantByUserId(this.authorMetadataProvider.get(), this.photosSessionConfigProvider.get(), this.deferredFactoryProvider.get());
   }
}
