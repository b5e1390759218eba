/*
 * Dagger factory that builds a new ConversationToConversationPreviewMapper on every get() call. It
 * fetches the MapperUtils and PinnedConversationsInfoProvider from their providers at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationToConversationPreviewMapperFactory implements Factory<ConversationToConversationPreviewMapper> {
   private final Provider<PinnedConversationsInfoProvider> pinInfoProviderProvider;
   private final Provider<MapperUtils> utilsProvider;

   private ConversationToConversationPreviewMapperFactory(Provider<MapperUtils> utilsProvider, Provider<PinnedConversationsInfoProvider> pinInfoProviderProvider) {
      this.utilsProvider = utilsProvider;
      this.pinInfoProviderProvider = pinInfoProviderProvider;
   }

   public static ConversationToConversationPreviewMapperFactory create(Provider<MapperUtils> utilsProvider, Provider<PinnedConversationsInfoProvider> pinInfoProviderProvider) {
      return new ConversationToConversationPreviewMapperFactory(utilsProvider, pinInfoProviderProvider);
   }

   @Override
   public ConversationToConversationPreviewMapper get() {
      // Arguments follow the mapper constructor order, utils first; whether the dependencies are
      // shared or fresh depends on the providers.
      return new ConversationToConversationPreviewMapper(this.utilsProvider.get(), this.pinInfoProviderProvider.get());
   }
}
