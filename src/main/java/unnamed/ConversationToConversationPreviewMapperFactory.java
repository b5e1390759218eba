package unnamed;

public final class ConversationToConversationPreviewMapperFactory implements mdq<ConversationToConversationPreviewMapper> {
   private final mlg<PinnedConversationsInfoProvider> pinInfoProviderProvider;
   private final mlg<MapperUtils> utilsProvider;

   private ConversationToConversationPreviewMapperFactory(mlg<MapperUtils> utilsProvider, mlg<PinnedConversationsInfoProvider> pinInfoProviderProvider) {
      this.utilsProvider = utilsProvider;
      this.pinInfoProviderProvider = pinInfoProviderProvider;
   }

   public static ConversationToConversationPreviewMapperFactory create(mlg<MapperUtils> utilsProvider, mlg<PinnedConversationsInfoProvider> pinInfoProviderProvider) {
      return new ConversationToConversationPreviewMapperFactory(utilsProvider, pinInfoProviderProvider);
   }

   /**
    * Each call returns a new mapper. The providers are passed in utils, then pinInfo order to
    * match the mapper constructor.
    */
   @Override
   public ConversationToConversationPreviewMapper get() {
      return new ConversationToConversationPreviewMapper(this.utilsProvider.get(), this.pinInfoProviderProvider.get());
   }
}
